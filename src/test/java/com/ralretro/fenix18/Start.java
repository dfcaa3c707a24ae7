/*
 * Starts the app the way a launcher would and saves what it draws. Native graphics mode makes
 * Canvas draw real pixels, so the bitmap holds the actual screen. The looper loop gives Glide's
 * background decodes time to post back before drawing.
 */
package com.ralretro.fenix18;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric stands in for a device. This takes the launcher intent from the manifest,
 * creates and shows that activity, lets the main looper run, writes the window to
 * target/screen.png and prints the toolbar's title. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher entry is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed in so the activity sees the same intent a launcher would
        // send.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Glide decodes on its own threads and posts the results to the main looper.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeping, not idleFor, is needed here because the decode threads run in real time
            // and not on the looper's clock.
            Thread.sleep(50);
        }
        View window = activity.getWindow().getDecorView();
        // The decor view has its size from the layout pass in setup; a width or height of 0 would
        // make createBitmap throw IllegalArgumentException.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The path is relative to the working directory, so the target directory must already
        // exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        System.out.println("Started " + launcher.getSimpleName() + ": " + toolbar.getTitle()
                + "; screen written to target/screen.png");
    }
}
