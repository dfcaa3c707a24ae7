/*
 * Covers how MainActivity starts from the launcher, how the drawer swaps fragments, and how back
 * works. Each test calls startMain, then uses choose, the drawer and onBackPressed, checking the
 * toolbar title, the shown fragment and the checked menu item. settleDrawer follows each animated
 * drawer close, because assertions about the drawer's state depend on its slide having ended.
 */
package com.ralretro.fenix18;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import com.ralretro.fenix18.activity.MainActivity;
import com.ralretro.fenix18.fragments.AboutUsFragment;
import com.ralretro.fenix18.fragments.ContactUsFragment;
import com.ralretro.fenix18.fragments.EventsFragment;
import com.ralretro.fenix18.fragments.HomeFragment;
import com.ralretro.fenix18.fragments.SponsorsFragment;
import com.ralretro.fenix18.fragments.TeamFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The start, the drawer's navigation and back.
 */
public class MainActivityTest extends AppTestBase {

    @Test
    public void launcherOpensMainActivityOnHome() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so this fails if a different activity is
        // marked as launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        startMain();
        assertEquals("Home", title());
        assertTrue(shown() instanceof HomeFragment);
        assertTrue(checked(R.id.nav_home));
        assertEquals("Fenix'18", ((TextView) main.findViewById(R.id.name)).getText().toString());
        assertEquals("www.festival.example", ((TextView) main.findViewById(R.id.website)).getText().toString());
    }

    @Test
    public void eachDrawerItemShowsItsScreen() {
        startMain();
        // The order starts away from Home and ends on it, so every pick changes the shown screen.
        int[] items = {R.id.nav_about_us, R.id.nav_events, R.id.nav_contact, R.id.nav_sponsors, R.id.nav_team, R.id.nav_home};
        String[] titles = {"About Us", "Events", "Contact Us", "Sponsors", "Team", "Home"};
        Class<?>[] fragments = {AboutUsFragment.class, EventsFragment.class, ContactUsFragment.class,
                SponsorsFragment.class, TeamFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            choose(items[i]);
            assertEquals(titles[i], title());
            assertTrue(titles[i], fragments[i].isInstance(shown()));
            assertTrue(titles[i], checked(items[i]));
        }
    }

    @Test
    public void choosingTheShownScreenOnlyClosesTheDrawer() {
        startMain();
        choose(R.id.nav_events);
        Object events = shown();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // Opened without animation, so it is fully open at once.
        drawer.openDrawer(GravityCompat.START, false);
        // Choosing the screen already shown must keep its fragment and only close the drawer.
        choose(R.id.nav_events);
        // The close is animated, so the slide must be stepped to its end before isDrawerOpen
        // reports false.
        settleDrawer();
        // Same instance: no new fragment was committed.
        assertSame(events, shown());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesTheDrawerThenReturnsHomeThenLeaves() {
        startMain();
        choose(R.id.nav_sponsors);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);

        // First back, with the drawer open, only closes the drawer.
        main.onBackPressed();
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(shown() instanceof SponsorsFragment);

        // Second back, on a screen other than Home, returns to Home and keeps the activity.
        main.onBackPressed();
        idle();
        assertEquals("Home", title());
        assertTrue(shown() instanceof HomeFragment);
        assertFalse(main.isFinishing());

        // Third back, already on Home, finishes the activity.
        main.onBackPressed();
        idle();
        assertTrue(main.isFinishing());
    }
}
