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
    // Nothing to delete on empty input, which also keeps substring from failing.
    if (activity.firstInput.length() != 0)
    {
        String cash = activity.firstInput.getText().toString(); 
            
        // Deleting the point lets DecimalPointListener add one again.
        if (cash.endsWith("."))
            activity.selectedIndex = 0;
                
        activity.firstInput.setText(cash.substring(0, cash.length() - 1));
    }
}
}
