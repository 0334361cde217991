/*
 * Handles a choice in the second unit list: it stores the target unit index, shows the unit's
 * name, reruns the conversion by re-setting the input, and then clicks dropLayout.
 */
package app.calculator.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class SecondUnitSelectListener implements AdapterView.OnItemClickListener 
{
public final UnitCalculate_Activity activity;

public SecondUnitSelectListener(UnitCalculate_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) 
{
    activity.secondUnitIndex = position;
                
    // position indexes unitNames directly, so the list must show the units in unitNames order.
    activity.secondValueText.setText(activity.unitNames[position]);
            
    // re-set the input so the conversion is recalculated
    String existingText = activity.firstInput.getText().toString();               
    activity.firstInput.setText(existingText);
            
    activity.dropLayout.performClick();
}
}
