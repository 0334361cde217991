/*
 * Checks the capture screen from shot to saved file: shoot presses the capture key and runs
 * SaveImageTask to its end, and capture also follows the started intent to the saved JPEG and
 * decodes it. The camera delivers the picture named by the camera.picture system property;
 * clearPicture removes the property after each test so it cannot reach the next one. Without the
 * property the saved frame is a blank one. The last test follows the camera controller's state
 * across a repeated start, a pause and a resume.
 */
package com.lorleria.photo.camera.calculator.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import app.camera.lifecycle.CameraController;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraCaptureTest {
    @After
    public void clearPicture() {
        System.clearProperty("camera.picture");
    }

    // Clicks the capture key and runs SaveImageTask to its end.
    private static void shoot(Camera_Activity activity) {
        // Replacing the AsyncTask executor with Runnable::run runs the background part of
        // SaveImageTask on the calling thread, so a single idle of the main looper then delivers
        // its result to the UI.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity.findViewById(R.id.capture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Shoots and returns the saved picture.
    private static Bitmap capture(Camera_Activity activity) throws Exception {
        shoot(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraCalculator_Activity.class.getName(), next.getComponent().getClassName());
        // The picture is saved to a fixed file in a folder under external storage, and that path
        // is passed on as the path extra that CameraCalculator_Activity opens.
        File img = new File(Environment.getExternalStorageDirectory(), "Photo Camera Calculator/img.jpg");
        assertEquals(img.getPath(), next.getStringExtra("path"));
        return BitmapFactory.decodeStream(new FileInputStream(img));
    }

    @Test
    public void capturedPhotoIsSavedAndOpened() throws Exception {
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Camera_Activity activity = Robolectric.buildActivity(Camera_Activity.class).setup().get();
        // The property is set after setup and before the shot, so the picture is picked up when
        // the key is pressed, not when the camera starts.
        System.setProperty("camera.picture", file.getPath());

        Bitmap saved = capture(activity);

        // The saved picture keeps the source's 60x40 size. Its centre stays red within 8 levels
        // per channel, which allows for the JPEG round trip.
        assertEquals(60, saved.getWidth());
        assertEquals(40, saved.getHeight());
        int pixel = saved.getPixel(30, 20);
        assertEquals(255, Color.red(pixel), 8);
        assertEquals(0, Color.green(pixel), 8);
    }

    @Test
    public void blankFrameWithoutPicture() throws Exception {
        Camera_Activity activity = Robolectric.buildActivity(Camera_Activity.class).setup().get();
        Bitmap saved = capture(activity);
        // Without a supplied picture the saved frame is 640 pixels wide and white at its centre.
        assertEquals(640, saved.getWidth());
        assertEquals(Color.WHITE, saved.getPixel(320, 240));
    }

    @Test
    public void unsavedPictureIsNotOpened() throws Exception {
        // With external storage pointed at a regular file, creating the save folder cannot
        // succeed. The activity must then show a toast, start no activity and stay open.
        ShadowEnvironment.setExternalStorageDirectory(File.createTempFile("not-a-folder", ".txt").toPath());
        Camera_Activity activity = Robolectric.buildActivity(Camera_Activity.class).setup().get();
        shoot(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("Saving the picture failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resumeStartsOncePauseStops() {
        ActivityController<Camera_Activity> controller =
                Robolectric.buildActivity(Camera_Activity.class).setup();
        CameraController camera = controller.get().cameraView.controller;
        // After setup the controller is in state 2 and holds a frame. A second start keeps the
        // same frame object, pause returns the state to 0 and drops the frame, and resume brings
        // back state 2.
        assertEquals(2, camera.state);
        Bitmap frame = camera.frame;
        controller.get().cameraView.start();
        assertSame(frame, camera.frame);
        controller.pause();
        assertEquals(0, camera.state);
        assertEquals(null, camera.frame);
        controller.resume();
        assertEquals(2, camera.state);
    }
}
