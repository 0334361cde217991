/*
 * Click listener that does nothing; the activity passed to the constructor is neither stored nor
 * used.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.CameraCalculator_Activity;

public class NoOpClickListener implements View.OnClickListener
{
public NoOpClickListener(CameraCalculator_Activity activityInput)
{

}

@Override
public void onClick(View view)
{
    
}
}
