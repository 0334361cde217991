/*
 * Swaps the gift button for its burst view, starts the burst's frame animation, and asks the
 * selection activity to show its interstitial ad.
 */
package app.calculator.listeners;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.Select_Activity;

public class SelectGiftClickListener implements View.OnClickListener
{
public final Select_Activity activity;

public SelectGiftClickListener(Select_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view) 
{
    activity.giftButton.setVisibility(View.GONE);
    // The burst view's background must be an AnimationDrawable, or the cast below throws
    // ClassCastException.
    activity.giftBlastView.setVisibility(View.VISIBLE);
    ((AnimationDrawable)activity.giftBlastView.getBackground()).start();

    Select_Activity.showInterstitialAd(activity);
}
}
