/*
 * Recomputes the unit conversion after each text change and writes the result to the second input.
 * The category comes from the static SelectUnit_Activity.unitIndex (0 area, 1 length, 2 weight, 3
 * temperature), and the source and target units come from the activity's two unit indexes.
 */
package app.calculator.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorleria.photo.camera.calculator.tools.zone.SelectUnit_Activity;
import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class ConversionWatcher implements TextWatcher 
{
public final UnitCalculate_Activity activity;

public ConversionWatcher(UnitCalculate_Activity activityInput)
{
    activity = activityInput;
}

/**
 * Only afterTextChanged does any work; TextWatcher requires the other two callbacks.
 */
@Override
public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) 
{
    
}

@Override
public void onTextChanged(CharSequence s, int start, int before, int count)
{ 
    
}
    
@Override
public void afterTextChanged(Editable editable)
{
    String gatherText = editable.toString();
    
    double outputValue = 0.0;

    // Text that is empty or starts with "." is not parsed, and 0.0 is shown; this also covers a
    // lone ".", which Double.parseDouble would reject.
    if (!gatherText.equals("") && !gatherText.startsWith("."))
    {
        double inputValue = Double.parseDouble(activity.firstInput.getText().toString());
                
        // A unitIndex outside 0 to 3 matches no branch and leaves outputValue at 0.0.
        if (SelectUnit_Activity.unitIndex == 0)
            outputValue = activity.convertAreaValue(activity.firstUnitIndex, 
                                                    activity.secondUnitIndex, inputValue);
                
        if (SelectUnit_Activity.unitIndex == 1)
            outputValue = activity.convertLengthValue(activity.firstUnitIndex, 
                                                      activity.secondUnitIndex, inputValue);
                
        if (SelectUnit_Activity.unitIndex == 2)
            outputValue = activity.convertWeightValue(activity.firstUnitIndex, 
                                                      activity.secondUnitIndex, inputValue);
                
        if (SelectUnit_Activity.unitIndex == 3)
            outputValue = activity.convertTemperatureValue(activity.firstUnitIndex, 
                                                           activity.secondUnitIndex, inputValue);
    }

    // Appending "" uses Java's default double formatting, so a result of 2 shows as "2.0".
    activity.secondInput.setText(outputValue + "");
}
}
