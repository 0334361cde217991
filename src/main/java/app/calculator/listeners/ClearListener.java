/*
 * Empties both the input and result fields of the unit calculator and resets pointCount, so a
 * decimal point may be typed again.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class ClearListener implements View.OnClickListener
{
public final UnitCalculate_Activity activity;

public ClearListener(UnitCalculate_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view) 
{
    activity.firstInput.setText("");
    activity.secondInput.setText("");

    activity.pointCount = 0;
}
}
