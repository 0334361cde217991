/*
 * Opens the unit selection screen from the selection screen by passing SelectUnit_Activity's class
 * to the selection activity's openActivity method.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.SelectUnit_Activity;
import com.lorleria.photo.camera.calculator.tools.zone.Select_Activity;

public class OpenUnitListener implements View.OnClickListener
{
public final Select_Activity activity;

public OpenUnitListener(Select_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view)
{
    activity.openActivity(SelectUnit_Activity.class);
}
}
