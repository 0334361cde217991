/*
 * Forwards each click to backSpaceLayout through performClick, so this view runs whatever click
 * handler that layout has and adds no logic of its own.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class UnitBackSpaceClickListener implements View.OnClickListener 
{
public final UnitCalculate_Activity activity;

public UnitBackSpaceClickListener(UnitCalculate_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View v)
{
    activity.backSpaceLayout.performClick();
}
}
