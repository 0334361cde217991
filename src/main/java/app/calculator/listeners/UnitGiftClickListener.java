/*
 * Swaps the unit calculator's gift image for its burst image, starts the burst's frame animation,
 * and has UnitCalculate_Activity show its ad.
 */
package app.calculator.listeners;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class UnitGiftClickListener implements View.OnClickListener 
{
public final UnitCalculate_Activity activity;

public UnitGiftClickListener(UnitCalculate_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view)
{
    activity.giftImage.setVisibility(View.GONE);
    // giftBlastImage's background must be an AnimationDrawable, or the cast below throws.
    activity.giftBlastImage.setVisibility(View.VISIBLE);
    ((AnimationDrawable)activity.giftBlastImage.getBackground()).start();
            
    UnitCalculate_Activity.showAdOf(activity);
}
}
