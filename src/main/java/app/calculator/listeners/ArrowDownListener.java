/*
 * Collapses both unit pickers of the unit calculator: both arrows point down again, and the shared
 * drop layout and both unit lists are hidden.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.R;
import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class ArrowDownListener implements View.OnClickListener 
{
public final UnitCalculate_Activity activity;

public ArrowDownListener(UnitCalculate_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view)
{
    activity.firstArrow.setImageResource(R.drawable.down_arrow);
    activity.secondArrow.setImageResource(R.drawable.down_arrow);
    
    // GONE rather than INVISIBLE, so the hidden panels take no layout space.
    activity.dropLayout.setVisibility(View.GONE);
    activity.firstUnitList.setVisibility(View.GONE);
    activity.secondUnitList.setVisibility(View.GONE);
}
}
