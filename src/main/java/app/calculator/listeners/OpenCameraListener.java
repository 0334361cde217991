/*
 * Opens the camera screen from the selection screen by passing Camera_Activity's class to the
 * selection activity's openActivity method.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.Camera_Activity;
import com.lorleria.photo.camera.calculator.tools.zone.Select_Activity;

public class OpenCameraListener implements View.OnClickListener 
{
public final Select_Activity activity;

public OpenCameraListener(Select_Activity activityInput) 
{
    activity = activityInput;
}

@Override
public void onClick(View view)
{
    activity.openActivity(Camera_Activity.class);
}
}
