package com.obtanor.woodridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start"): starts the stand-in server with stubs/server/data, runs
 * MainActivity under Robolectric and saves the screen it shows to target/screens/start.png.
 * Not a test: its name keeps it out of a plain `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartMain {

    /**
     * As a JUnit rule it wraps start(), so whatever it sets up is in place before the activity is
     * built and torn down after the try block closes it.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void start() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Let the splash move on and the server's answers reach the main looper.
            for (int i = 0; i < 300; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            View view = controller.get().getWindow().getDecorView();
            // The decor view was laid out by setup(). At w360dp-h640dp-xhdpi (2x) that is about
            // 720 x 1280 px. A width or height of 0 would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            // mkdirs() is false when the directory already exists, so its result is not checked; a
            // directory that can't be made shows up as the stream failing.
            dir.mkdirs();
            File out = new File(dir, "start.png");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // compress() returns false if the bitmap can't be encoded, and this turns that
                // into a failed run instead of an empty file. PNG is lossless, so the quality 100
                // has no effect.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
            }
            System.out.println("screen saved to " + out.getAbsolutePath());
        }
    }
}
