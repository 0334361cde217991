/*
 * Makes an on-screen back control act like the system back key by calling onBackPressed on the
 * camera calculator activity.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.CameraCalculator_Activity;

public class CameraBackListener implements View.OnClickListener
{
public final CameraCalculator_Activity activity;

public CameraBackListener(CameraCalculator_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view)
{
    activity.onBackPressed();
}
}
