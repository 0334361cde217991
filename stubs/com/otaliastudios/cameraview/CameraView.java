package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.camera.lifecycle.CameraController;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera device library's CameraView (no camera is reached). start() opens the
 * device, stop() closes it; while open it shows a blank white frame. capturePicture() takes a
 * picture: the JPEG file named by the system property "camera.picture" (a photo before the lens),
 * else the blank frame, handed as JPEG bytes to each listener. startAutoFocus(x, y) asks for focus
 * at that point.
 */
public class CameraView extends FrameLayout {
    public final CameraController controller = new Device();
    public final List<CameraListener> listeners = new ArrayList<>();
    public Flash flash;
    public Facing facing;
    public SessionType sessionType;
    public int jpegQuality = 80;
    public PointF focus;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller.callback = new Callbacks();
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    public void setSessionType(SessionType type) {
        this.sessionType = type;
    }

    public void setJpegQuality(int quality) {
        this.jpegQuality = quality;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void start() {
        controller.start();
    }

    public void stop() {
        controller.stop();
    }

    public void capturePicture() {
        if (controller.state != 2) return;
        String path = System.getProperty("camera.picture");
        Bitmap picture = controller.frame;
        try {
            // decodeStream, as Robolectric's decodeFile fails on Java 17 (closing the file descriptor)
            if (path != null) picture = BitmapFactory.decodeStream(new FileInputStream(path));
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, jpegQuality, jpeg);
        for (CameraListener listener : listeners) listener.onPictureTaken(jpeg.toByteArray());
    }

    public void startAutoFocus(float x, float y) {
        focus = new PointF(x, y);
    }

    /** The device: opening gives a blank white frame, closing drops it. */
    public static class Device extends CameraController {
        @Override
        public void onStart() {
            frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.WHITE);
        }

        @Override
        public void onStop() {
            frame = null;
        }
    }

    /** Told by the controller when the camera has opened (with its frame) or closed. */
    public class Callbacks {
        public void dispatchOnCameraOpened(Bitmap frame) {
            setBackground(new BitmapDrawable(getResources(), frame));
        }

        public void dispatchOnCameraClosed() {
            setBackground(null);
        }
    }
}
