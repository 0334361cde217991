/*
 * Appends a fixed piece of text to the unit calculator's first input on each click; setting the
 * text fires any text watchers on that field.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class AppendDigitListener implements View.OnClickListener 
{
public final UnitCalculate_Activity activity;
public final String text;

public AppendDigitListener(UnitCalculate_Activity activityInput, String textInput)
{
    activity = activityInput;
    text = textInput;
}

@Override
public void onClick(View view) 
{
    // Concatenation keeps the existing text, so "7" then "5" gives "75"; pointCount is not touched
    // here.
    String newText = activity.firstInput.getText() + text;
    
    activity.firstInput.setText(newText);
}
}
