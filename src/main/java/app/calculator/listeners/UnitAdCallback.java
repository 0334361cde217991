package app.calculator.listeners;

import app.util.AdHelper;
import com.google.android.gms.ads.AdListener;

import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class UnitAdCallback extends AdListener 
{
public final UnitCalculate_Activity activity;

public UnitAdCallback(UnitCalculate_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onAdClosed() 
{
    UnitCalculate_Activity.startGiftAnimationOf(activity);
    // load the next interstitial once this one is closed
    UnitCalculate_Activity.interstitialAd.loadAd(AdHelper.buildAdRequest());
}
    
@Override
public void onAdLoaded() 
{
    
}

/**
 * Load failures are ignored and not retried; a new request is only made from onAdClosed().
 */
@Override
public void onAdFailedToLoad(int errorCode) 
{
    
}
}
