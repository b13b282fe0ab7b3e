/*
 * Starts the app the way its launcher would, under Robolectric, and renders the result. launch()
 * resolves the launcher activity from the manifest and drives it through setup(). It then runs the
 * main looper until loaded() finds every shown ImageView filled, or until ten seconds pass.
 * start() draws the decor view into a bitmap and saves it as a PNG, and nerd_MainActivityTest
 * reuses launch().
 */
package com.landanex.dev.MotionBlurPhotoEditor;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command: launches the manifest's launcher activity under Robolectric, waits until
 * Glide has delivered every shown image, and writes the screen to target/screen.png.
 * Run it with: mvn -q test -Dtest=StartScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // After the 10000 ms deadline, launch returns anyway, so callers fail on their own
        // assertions instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!loaded(activity.getWindow().getDecorView()) && System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main thread, which is where image results arrive; the
            // sleep gives background loading time to progress.
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    /** Whether every shown ImageView below view has its drawable. */
    private static boolean loaded(View view) {
        // Hidden views are skipped, so a GONE image with no drawable, such as the light strip's
        // first thumbnail, does not hold up the wait.
        if (view instanceof ImageView && view.isShown()) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!loaded(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Test
    public void start() throws Exception {
        View screen = launch().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the constructor throws
        // FileNotFoundException if target does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }
}
