/*
 * Opens the first unit picker: the first arrow flips up, and the shared drop layout and the first
 * unit list are shown; ArrowDownListener reverses all three steps.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.R;
import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class ShowPanelListener implements View.OnClickListener 
{
public final UnitCalculate_Activity activity;

public ShowPanelListener(UnitCalculate_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view) 
{
    activity.firstArrow.setImageResource(R.drawable.up_arrow);     
    activity.dropLayout.setVisibility(View.VISIBLE);
    activity.firstUnitList.setVisibility(View.VISIBLE);
}
}
