/*
 * Appends a decimal point to the first input, using pointCount as a one-point limit that
 * BackspaceListener and ClearListener reset.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class DecimalPointListener implements View.OnClickListener 
{
public final UnitCalculate_Activity activity;

public DecimalPointListener(UnitCalculate_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view)
{
    // only one decimal point is allowed
    if (activity.pointCount == 0)
    {
        activity.firstInput.setText(activity.firstInput.getText() + ".");
        // A count of 1 blocks any further point until it is reset.
        activity.pointCount++;
    }
}
}
