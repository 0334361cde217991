/*
 * Runs the photo-to-answer screen in Robolectric: start writes a JPEG with an expression drawn on
 * it and opens CameraCalculator_Activity on it the way Camera_Activity does. The tests then crop
 * and upload it to a local MockWebServer, edit and recompute the result panel, and drag and rotate
 * the crop window. The upload address is the static ServerConfig.latexUrl, so each network test
 * sets it before opening the activity. The result views are static fields of the activity and are
 * read through the class. await is the shared wait used whenever work finishes asynchronously.
 */
package com.lorleria.photo.camera.calculator.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.calculator.listeners.ServerConfig;

import com.lorleria.photo.camera.calculator.tools.zone.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraCalculatorTest {
    /**
     * Work done off the main thread needs wall-clock time, which the 10 ms sleep gives it, while
     * idle() runs whatever that work posted back to the main looper. The 10 s deadline fails the
     * test instead of hanging it.
     */
    static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    // a 600x150 photo of "12+7x3", opened as Camera_Activity opens it
    static CameraCalculator_Activity start() throws Exception {
        // The crop window covers the whole 600x150 picture at first, which is why dragging its
        // corner to the centre in cropWindowDragsAndRotates yields about 300x75.
        Bitmap photo = Bitmap.createBitmap(600, 150, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(96);
        canvas.drawText("12+7x3", 20, 110, paint);
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        Intent intent = new Intent().putExtra("path", file.getAbsolutePath());
        CameraCalculator_Activity activity = Robolectric.buildActivity(CameraCalculator_Activity.class, intent).setup().get();
        // The crop view's bitmap can still be null when setup returns, so every caller waits for
        // it before cropping or rotating.
        await(() -> activity.cropImageView.bitmap != null);
        return activity;
    }

    static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void croppedPhotoIsRecognisedAndComputed() throws Exception {
        MockWebServer server = new MockWebServer();
        // The body is JSON whose latex field, once the JSON escape is undone, reads 12+7\times3.
        // The activity must turn \times into * and compute 12+7*3 = 12+21 = 33.
        server.enqueue(new MockResponse().setBody("{\"latex\":\"12+7\\\\times3\"}"));
        server.start();
        ServerConfig.latexUrl = server.url("/v3/latex").toString();
        CameraCalculator_Activity activity = start();
        activity.crop.performClick();
        await(() -> CameraCalculator_Activity.mathview_res.getText().toString().contains("33"));
        // takeRequest returns the recorded upload, whose body must carry the cropped photo as a
        // base64 JPEG data URI.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("data:image/jpeg;base64,"));
        assertEquals(View.VISIBLE, CameraCalculator_Activity.layout_res.getVisibility());
        // mathview shows the recognised LaTeX wrapped in $$ delimiters, while edit_equation holds
        // the plain operators the parser accepts.
        assertEquals("$$12+7\\times3$$", text(CameraCalculator_Activity.mathview));
        assertEquals("12+7*3", text(CameraCalculator_Activity.edit_equation));
        server.shutdown();
    }

    @Test
    public void serverDownShowsConnectionProblem() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        // The URL is taken before the server shuts down, so the crop upload meets a closed port.
        // The activity must report this with a toast and leave the result panel hidden.
        ServerConfig.latexUrl = server.url("/v3/latex").toString();
        server.shutdown();
        CameraCalculator_Activity activity = start();
        activity.crop.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Connection Problem", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, CameraCalculator_Activity.layout_res.getVisibility());
    }

    @Test
    public void panelRecomputesEditsClosesAndBackLeaves() throws Exception {
        CameraCalculator_Activity activity = start();
        // showResult opens the panel directly with no network round trip, and edit_tick then
        // re-evaluates whatever the equation field holds: 2^10 gives 1024.
        CameraCalculator_Activity.showResult(activity, "1+1");
        CameraCalculator_Activity.edit_equation.setText("2^10");
        activity.edit_tick.performClick();
        assertEquals("$$1024$$", text(CameraCalculator_Activity.mathview_res));
        // A trailing operator cannot be parsed, and the panel shows the error text in the same $$
        // wrapping instead of throwing.
        CameraCalculator_Activity.edit_equation.setText("2+");
        activity.edit_tick.performClick();
        assertEquals("$$Invalid Expression$$", text(CameraCalculator_Activity.mathview_res));

        // The first back press only closes the panel, and 600 ms of idling lets the closing finish
        // before visibility is checked. Only a second press, made with the panel gone, finishes
        // the activity.
        activity.back.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, CameraCalculator_Activity.layout_res.getVisibility());
        assertFalse(activity.isFinishing());
        activity.back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cropWindowDragsAndRotates() throws Exception {
        CameraCalculator_Activity activity = start();
        CropImageView view = activity.cropImageView;
        RectF r = view.windowOnScreen();
        long t = SystemClock.uptimeMillis();
        // Pressing 2 px inside the bottom-right corner grabs that corner. Moving it to the centre
        // halves both sides: 600x150 becomes about 300x75, checked within 8 px.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.right - 2, r.bottom - 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, r.centerX(), r.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        Bitmap cropped = view.getCroppedImage();
        assertEquals(300, cropped.getWidth(), 8);
        assertEquals(75, cropped.getHeight(), 8);

        // One quarter turn swaps the crop's width and height. After four turns the crop width
        // matches the original again and the source bitmap is back to its height of 150.
        activity.rotate.performClick();
        assertEquals(cropped.getHeight(), view.getCroppedImage().getWidth());
        assertEquals(cropped.getWidth(), view.getCroppedImage().getHeight());
        activity.rotate.performClick();
        activity.rotate.performClick();
        activity.rotate.performClick();
        assertEquals(cropped.getWidth(), view.getCroppedImage().getWidth());
        assertEquals(150, view.bitmap.getHeight());
    }
}
