package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.CameraCalculator_Activity;

public class RotateClickListener implements View.OnClickListener
{
public final CameraCalculator_Activity activity;

public RotateClickListener(CameraCalculator_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view) 
{
    // Calls a(90) once per click; no accumulated value is tracked here.
    activity.cropImageView.a(90);
}
}
