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
    // Turns the picture by 90 degrees once per click; no accumulated value is tracked here.
    activity.cropImageView.rotateImage(90);
}
}
