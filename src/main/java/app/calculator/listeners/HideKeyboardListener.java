/*
 * Evaluates the equation in the camera calculator's static edit_equation field, then hides the
 * soft keyboard shown for that field.
 */
package app.calculator.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lorleria.photo.camera.calculator.tools.zone.CameraCalculator_Activity;

public class HideKeyboardListener implements View.OnClickListener
{
public final CameraCalculator_Activity activity;

public HideKeyboardListener(CameraCalculator_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view)
{
    // Evaluates before hiding the keyboard; both steps use the static edit_equation field, not
    // this activity's view.
    CameraCalculator_Activity.evaluate(CameraCalculator_Activity.edit_equation.getText().toString());
        
    // The activity serves as the Context for the service lookup; edit_equation's window token
    // picks the window whose keyboard is closed.
    InputMethodManager imm = 
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    
    // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
    imm.hideSoftInputFromWindow(CameraCalculator_Activity.edit_equation.getWindowToken(), 
                                InputMethodManager.HIDE_NOT_ALWAYS);
}
}
