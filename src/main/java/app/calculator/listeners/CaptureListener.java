package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.Camera_Activity;

public class CaptureListener implements View.OnClickListener
{
public final Camera_Activity activity;

public CaptureListener(Camera_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view)
{
    // Delegates every click to cameraView.capturePicture(); no state is kept here.
    activity.cameraView.capturePicture();
}
}
