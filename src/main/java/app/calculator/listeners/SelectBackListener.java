/*
 * Makes the selection screen's back control behave like the system back key by calling
 * onBackPressed on the activity.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.Select_Activity;

public class SelectBackListener implements View.OnClickListener 
{
public final Select_Activity activity;

public SelectBackListener(Select_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view) 
{
    activity.onBackPressed();
}
}
