/*
 * Checks what each drawer screen shows and what its taps start. Each test starts MainActivity on
 * Home, picks an item through the menu with choose, and then reads the views inside the shown
 * fragment. Intents are checked by class and extras, or through assertDials for action and phone
 * number, and not by starting the next activity.
 */
package com.ralretro.fenix18;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ralretro.fenix18.activity.EventsListActivity;
import com.ralretro.fenix18.activity.FunEventActivity;
import com.ralretro.fenix18.activity.RegisterActivity;
import com.ralretro.fenix18.fragments.AboutUsFragment;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * What each drawer screen shows and starts.
 */
public class FragmentsTest extends AppTestBase {

    @Before
    public void start() {
        // Every test begins on Home; homeRegisterButtonOpensRegister relies on that, since it
        // clicks a view of the Home fragment.
        startMain();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Dial intents must use ACTION_DIAL and a "tel:" URI, the form built in ContactAdapter and the
     * sponsor screen.
     */
    private void assertDials(String number, Intent intent) {
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:" + number, intent.getDataString());
    }

    @Test
    public void homeRegisterButtonOpensRegister() {
        Intent started = clickAndGetStarted(main.findViewById(R.id.button3));
        assertEquals(RegisterActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void eventCategoriesOpenTheirScreens() {
        choose(R.id.nav_events);
        GridView grid = (GridView) main.findViewById(R.id.grid_view_events);
        assertEquals(3, grid.getAdapter().getCount());

        String[] titles = {"Technical Events", "Non-Technical Events", "Fun Events"};
        Class<?>[] screens = {EventsListActivity.class, EventsListActivity.class, FunEventActivity.class};
        // The first two categories open the same list activity and differ only in the title extra;
        // the third opens FunEventActivity.
        for (int i = 0; i < titles.length; i++) {
            Intent started = clickAndGetStarted(grid.getAdapter().getView(i, null, grid));
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(titles[i], started.getStringExtra("title"));
        }
    }

    @Test
    public void teamListsEveryMember() {
        choose(R.id.nav_team);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.listview);
        assertEquals(38, list.getAdapter().getItemCount());
        // getChildAt reads rows already laid out, which works because startMain and choose let the
        // looper run the layout pass.
        View first = list.getChildAt(0);
        assertEquals("Aravind.T", text(first, R.id.our_team_name));
        assertEquals("President", text(first, R.id.our_team_positon));
    }

    @Test
    public void contactRowsShowAndDialTheirNumbers() {
        choose(R.id.nav_contact);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.contact_us_listview);
        assertEquals(4, list.getAdapter().getItemCount());
        View second = list.getChildAt(1);
        assertEquals("Registration Desk", text(second, R.id.contact_name));
        assertEquals("5550100112", text(second, R.id.contact_number));
        // Row 1 maps to numbers[1] in ContactAdapter, so the dialed number is 5550100112.
        assertDials("5550100112", clickAndGetStarted(second));
    }

    @Test
    public void sponsorCardsAndIconsDialTheirSponsor() {
        choose(R.id.nav_sponsors);
        assertEquals("Alex", text(main.findViewById(R.id.frame), R.id.sponsor_team_name));
        assertEquals("Sam", text(main.findViewById(R.id.frame), R.id.sponsor_team_name2));
        // The card and the call icon of each sponsor must dial the same number.
        assertDials("5550100101", clickAndGetStarted(main.findViewById(R.id.sponsors_cardView)));
        assertDials("5550100101", clickAndGetStarted(main.findViewById(R.id.call_us_sponsors)));
        assertDials("5550100102", clickAndGetStarted(main.findViewById(R.id.sponsors_cardView2)));
        assertDials("5550100102", clickAndGetStarted(main.findViewById(R.id.call_us_sponsors2)));
    }

    @Test
    public void aboutUsOpens() {
        choose(R.id.nav_about_us);
        assertTrue(shown() instanceof AboutUsFragment);
        // isShown also checks that the view is attached and every parent is visible, not just that
        // the fragment exists.
        assertTrue(shown().getView().isShown());
    }
}
