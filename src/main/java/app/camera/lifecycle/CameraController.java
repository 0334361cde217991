package app.camera.lifecycle;

import android.graphics.Bitmap;
import android.util.Log;

import com.otaliastudios.cameraview.CameraView;

/**
 * Runs the camera's start and stop (StartTask, StopTask). The device opens in onStart(), which
 * sets frame, and closes in onStop().
 */
public abstract class CameraController {
    public static final Logger LOG = new Logger();

    // -1 stopping, 0 stopped, 1 starting, 2 started
    public int state;
    public CameraView.Callbacks callback;
    public Bitmap frame;

    public static String getStateName(CameraController controller) {
        return new String[] {"STOPPING", "STOPPED", "STARTING", "STARTED"}[controller.state + 1];
    }

    public void start() {
        new StartTask(this).run();
    }

    public void stop() {
        new StopTask(this).run();
    }

    public abstract void onStart();

    public abstract void onStop();

    public static class Logger {
        // level 0 verbose, 1 info, 2 warning, 3 error
        public void log(int level, Object... parts) {
            StringBuilder text = new StringBuilder();
            for (Object part : parts) text.append(part).append(' ');
            Log.println(new int[] {Log.VERBOSE, Log.INFO, Log.WARN, Log.ERROR}[level], "CameraController",
                    text.toString().trim());
        }
    }
}
