/*
 * Starts camera autofocus at the point where a touch on the attached view ends.
 */
package app.calculator.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.Camera_Activity;

public class CameraTouchListener implements View.OnTouchListener {

    public final Camera_Activity activity;

    public CameraTouchListener(Camera_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the finger lift starts focusing. Returning true for every event keeps the rest of
        // the gesture coming to this listener.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            try {
                this.activity.cameraView.startAutoFocus(event.getX(), event.getY());
            } catch (Exception e) {
                e.toString();
            }
        }
        return true;
    }
}
