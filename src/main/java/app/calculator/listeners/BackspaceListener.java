/*
 * Removes the last character of the unit calculator's first input and keeps pointCount in step
 * with the text.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class BackspaceListener implements View.OnClickListener 
{
public final UnitCalculate_Activity activity;

public BackspaceListener(UnitCalculate_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view) 
{
    // An empty field is left alone, so substring never gets a negative end index.
    if (activity.firstInput.length() != 0)
    {
        String text = activity.firstInput.getText().toString(); 
            
        // Deleting a trailing "." resets pointCount, so DecimalPointListener allows a new point.
        if (text.endsWith("."))
            activity.pointCount = 0;
                
        activity.firstInput.setText(text.substring(0, text.length() - 1));
    }
}
}
