package app.calculator.listeners;

import app.util.AdHelper;
import com.google.android.gms.ads.AdListener;

import com.lorleria.photo.camera.calculator.tools.zone.Select_Activity;

public class SelectAdCallback extends AdListener 
{
public final Select_Activity activity;

public SelectAdCallback(Select_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onAdClosed() 
{
    // Restarts the gift animation before a new interstitial is requested.
    Select_Activity.runGiftAnimation(activity);
    // load the next interstitial once this one is closed
    Select_Activity.interstitialAd.loadAd(AdHelper.buildAdRequest());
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
