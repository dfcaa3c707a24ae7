/*
 * Tests the screens reached from Home and Events by building each activity directly with the
 * extras it needs, instead of going through MainActivity. Each test checks the toolbar title and
 * content, then sends UP and expects the activity to finish. TimerShadowWebView swaps in for
 * Robolectric's WebView shadow in the register test, and it records pause and resume calls in a
 * static flag. That flag shows whether a new RegisterActivity restarts the timers that the last
 * one paused.
 */
package com.ralretro.fenix18;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralretro.fenix18.activity.EventInfoActivity;
import com.ralretro.fenix18.activity.EventsListActivity;
import com.ralretro.fenix18.activity.FunEventActivity;
import com.ralretro.fenix18.activity.RegisterActivity;
import com.ralretro.fenix18.adapter.EventAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens started from Home and Events: register, event list, event info, fun events.
 */
public class EventScreensTest extends AppTestBase {

    /**
     * The home id is what the toolbar's Up arrow sends, so passing it to onOptionsItemSelected
     * acts like pressing Up.
     */
    private static final RoboMenuItem UP = new RoboMenuItem(android.R.id.home);

    private static String toolbarTitle(android.app.Activity activity, int toolbarId) {
        return ((Toolbar) activity.findViewById(toolbarId)).getTitle().toString();
    }

    /** Records WebView's process-wide timer state, which Robolectric's WebView does not keep. */
    @Implements(WebView.class)
    public static class TimerShadowWebView extends ShadowWebView {
        /**
         * Static, because real WebView timers are shared by every WebView in the process, not held
         * per view.
         */
        static boolean timersPaused;

        @Implementation
        protected void pauseTimers() {
            timersPaused = true;
        }

        @Implementation
        protected void resumeTimers() {
            timersPaused = false;
        }
    }

    @Test
    @Config(shadows = TimerShadowWebView.class)
    public void registerLoadsTheFormWithProgress() {
        // The controller is kept so that this same activity can later be paused, stopped and
        // destroyed.
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity register = controller.get();
        WebView web = (WebView) register.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://register.example/form", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("Register", toolbarTitle(register, R.id.toolbar_reg));

        ProgressBar progress = (ProgressBar) register.findViewById(R.id.progress);
        WebViewClient client = shadow.getWebViewClient();
        // The client's callbacks are called by hand, since no page loads here; started must show
        // the progress bar and finished must hide it.
        client.onPageStarted(web, "https://register.example/form", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(web, "https://register.example/form");
        assertEquals(View.GONE, progress.getVisibility());

        register.onOptionsItemSelected(UP);
        assertTrue(register.isFinishing());

        // Leaving the form pauses the timers; opening it again must run them for its scripts.
        controller.pause().stop().destroy();
        Robolectric.buildActivity(RegisterActivity.class).setup();
        assertFalse(TimerShadowWebView.timersPaused);
    }

    private EventsListActivity list(String title) {
        // The "title" extra chooses the category, as the grid in EventsFragment sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventsListActivity.class).putExtra("title", title);
        return Robolectric.buildActivity(EventsListActivity.class, intent).setup().get();
    }

    @Test
    public void eventListsShowTheirCategory() {
        EventsListActivity technical = list("Technical Events");
        GridView grid = (GridView) technical.findViewById(R.id.grid_view_events_list);
        assertEquals("Technical Events", toolbarTitle(technical, R.id.toolbar_list));
        // The technical list has 7 events, so index 6 is the last.
        assertEquals(7, grid.getAdapter().getCount());
        // With a null convertView the adapter builds a new view, which is the TextView that gets
        // clicked below.
        View last = grid.getAdapter().getView(6, null, grid);
        assertEquals("Yes Quiz Me", ((TextView) last).getText().toString());

        Intent info = clickAndGetStarted(last);
        assertEquals(EventInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("tech", info.getStringExtra("type"));
        // The position clicked, 6, is passed on, and the default -1 would show if it were missing.
        assertEquals(6, info.getIntExtra("position", -1));
        // The whole id and image arrays are passed, not just the entry for the clicked event;
        // EventInfoActivity picks its entry by position.
        assertArrayEquals(EventAdapter.eventInfoIds, info.getIntArrayExtra("info"));
        assertArrayEquals(EventAdapter.eventImages, info.getIntArrayExtra("images"));

        EventsListActivity nonTechnical = list("Non-Technical Events");
        grid = (GridView) nonTechnical.findViewById(R.id.grid_view_events_list);
        assertEquals("Non-Technical Events", toolbarTitle(nonTechnical, R.id.toolbar_list));
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals("Brain Buster", ((TextView) grid.getAdapter().getView(0, null, grid)).getText().toString());

        nonTechnical.onOptionsItemSelected(UP);
        assertTrue(nonTechnical.isFinishing());
    }

    private EventInfoActivity info(String type, int position, int[] infoIds, int[] images) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventInfoActivity.class)
                .putExtra("type", type).putExtra("position", position)
                .putExtra("info", infoIds).putExtra("images", images);
        return Robolectric.buildActivity(EventInfoActivity.class, intent).setup().get();
    }

    @Test
    public void eventInfoShowsTheEvent() {
        // Index 2 of the technical arrays is Code Storm, and its text comes from the CODESTORM
        // string.
        EventInfoActivity technical = info("tech", 2, EventAdapter.eventInfoIds, EventAdapter.eventImages);
        assertEquals("Code Storm", toolbarTitle(technical, R.id.toolbar_info));
        assertEquals(technical.getString(R.string.CODESTORM),
                ((TextView) technical.findViewById(R.id.textView_info)).getText().toString());

        // Non-technical events use their own arrays; index 5 is Tycoon.
        EventInfoActivity nonTechnical = info("nontech", 5, EventAdapter.nonTechEventInfoIds, EventAdapter.nonTechEventImages);
        assertEquals("Tycoon", toolbarTitle(nonTechnical, R.id.toolbar_info));
        assertEquals(nonTechnical.getString(R.string.TYCOON),
                ((TextView) nonTechnical.findViewById(R.id.textView_info)).getText().toString());

        nonTechnical.onOptionsItemSelected(UP);
        assertTrue(nonTechnical.isFinishing());
    }

    @Test
    public void funEventsShowsItsTitle() {
        // Built without extras, since only its title and Up are checked.
        FunEventActivity fun = Robolectric.buildActivity(FunEventActivity.class).setup().get();
        assertEquals("Fun Events", toolbarTitle(fun, R.id.toolbar_fun));
        fun.onOptionsItemSelected(UP);
        assertTrue(fun.isFinishing());
    }
}
