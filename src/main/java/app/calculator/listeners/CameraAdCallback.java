/*
 * Ad listener for the camera calculator screen: closing the ad finishes the activity, while load
 * success and load failure do nothing.
 */
package app.calculator.listeners;

import com.lorleria.photo.camera.calculator.tools.zone.CameraCalculator_Activity;

import com.google.android.gms.ads.AdListener;

public class CameraAdCallback extends AdListener 
{
public final CameraCalculator_Activity activity;

public CameraAdCallback(CameraCalculator_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onAdClosed() 
{
    activity.finish();
}

@Override
public void onAdLoaded() 
{
    
}
    
/**
 * A failed load does nothing, so this callback never finishes the activity in that case.
 */
@Override
public void onAdFailedToLoad(int errorCode) 
{
    
}
}
