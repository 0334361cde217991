package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.CameraCalculator_Activity;

public class CloseResultListener implements View.OnClickListener 
{
public final CameraCalculator_Activity activity;

public CloseResultListener(CameraCalculator_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view)
{
    // Forwards to close_res's click handler, so both buttons act the same.
    activity.close_res.performClick();
}
}
