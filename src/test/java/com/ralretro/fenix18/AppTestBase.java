/*
 * Gives the Robolectric tests shared steps on a running MainActivity. startMain must run first,
 * because every other helper reads views through main. choose, settleDrawer and idle drive the
 * main looper so posted work finishes before a test asserts. clickAndGetStarted reads the next
 * intent the app started. After each test, resetGlide clears Glide's per-process instance.
 */
package com.ralretro.fenix18;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ralretro.fenix18.activity.MainActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps: start MainActivity, choose a drawer item, read what is shown and started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected MainActivity main;

    protected void startMain() {
        // setup() takes the activity through create, start and resume and makes it visible.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    protected static void idle() {
        // Runs every task already posted to the paused main looper, such as fragment transactions
        // that commit later.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer's slide run to its end, as the frames drawn meanwhile would. */
    protected void settleDrawer() {
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // Sixty steps of 16 ms give about 960 ms of looper time. computeScroll moves the drawer's
        // settle one step each time, so the open or close finishes.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Chooses a drawer item the way a tap does, through the navigation menu. */
    protected void choose(int itemId) {
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        // Flags 0 sends the item to the menu's listener just as a tap does, without the
        // NavigationView being drawn.
        nav.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    protected Fragment shown() {
        // The fragment in the container currently shown, or null if none has been added.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    protected CharSequence title() {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getTitle();
    }

    protected boolean checked(int itemId) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(itemId).isChecked();
    }

    protected Intent clickAndGetStarted(View view) {
        view.performClick();
        // Removes and returns the oldest intent not yet read; null if the click started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Glide keeps one instance per process; each test starts from a new one. */
    @After
    public void resetGlide() throws Exception {
        // The method is private and static, so it is reached by reflection and invoked with a null
        // receiver.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }
}
