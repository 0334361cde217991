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
        // 1 == MotionEvent.ACTION_UP
        if (event.getActionMasked() == 1) {
            try {
                this.activity.cameraView.a(event.getX(), event.getY());
            } catch (Exception e) {
                e.toString();
            }
        }
        return true;
    }
}
