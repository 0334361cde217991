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
public void a() 
{
    // Restarts the gift animation before a new interstitial is requested.
    Select_Activity.runGiftAnimation(activity);
    // load the next interstitial once this one is closed
    Select_Activity.interstitialAd.a_5.a(AdHelper.buildAdRequest().a);
}

@Override
public void d() 
{
    
}  

/**
 * Load failures are ignored and not retried; a new request is only made from a().
 */
@Override
public void a(int errorCode)
{
    
}   
}
