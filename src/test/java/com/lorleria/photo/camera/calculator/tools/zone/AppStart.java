/*
 * Builds each activity in turn from the intent the previous one started, so the only state is the
 * activity held as current, which the loop replaces and the dump afterwards reads. The clock is
 * moved by idling the paused main looper, which fires delayed posts such as the splash timer.
 * Texts come from a depth-first walk of the decor view, and the picture from drawing that same
 * view into a bitmap.
 */
package com.lorleria.photo.camera.calculator.tools.zone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host: launches Splash, lets the clock run, follows each
 * activity that is started until the app waits for the user, then prints that screen's texts and
 * writes target/start-screen.png. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity current = Robolectric.buildActivity(Splash.class).setup().get();
        // Fifteen one-second steps bound the walk: a screen that starts another only after the
        // last step is never reached, and a second in which nothing is started leaves current
        // unchanged.
        for (int second = 0; second < 15; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                // The intent names its target only by class name, so the class is loaded by that
                // name; asSubclass throws ClassCastException if it is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup().get();
                System.out.println("started " + type.getSimpleName());
            }
        }
        View screen = current.getWindow().getDecorView();
        System.out.println("waiting on " + current.getClass().getSimpleName() + ", texts:");
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size, so the view must have been measured;
        // createBitmap throws on a zero width or height.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target folder must already exist, since FileOutputStream does not create parent
        // directories.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/start-screen.png");
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so INVISIBLE and
        // GONE branches add nothing to the listing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
