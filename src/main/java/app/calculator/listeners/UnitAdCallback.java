package app.calculator.listeners;

import app.support.AdHelper;
import c.d.b.a.a.b_2;

import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class UnitAdCallback extends b_2 
{
public final UnitCalculate_Activity activity;

public UnitAdCallback(UnitCalculate_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void a() 
{
    UnitCalculate_Activity.startGiftAnimationOf(activity);
    // load the next interstitial once this one is closed
    UnitCalculate_Activity.interstitialAd.a_5.a(AdHelper.buildAdRequest().a);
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
