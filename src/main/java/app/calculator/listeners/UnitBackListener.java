/*
 * Makes the unit calculator's back control behave like the system back key by calling
 * onBackPressed on the activity.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class UnitBackListener implements View.OnClickListener 
{
public final UnitCalculate_Activity activity;

public UnitBackListener(UnitCalculate_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view) 
{
    activity.onBackPressed();
}
}
