/*
 * Moves the splash screen on to TaptoStart_Activity around an interstitial ad. A loaded ad is
 * shown, closing it moves on, and a failed load moves on three seconds later through
 * SplashRedirectTask; splash.adLoaded gates each move.
 */
package app.calculator.listeners;

import android.content.Intent;
import android.os.Handler;

import com.lorleria.photo.camera.calculator.tools.zone.Splash;
import com.lorleria.photo.camera.calculator.tools.zone.exit.TaptoStart_Activity;

import com.google.android.gms.ads.AdListener;

public class SplashAdCallback extends AdListener 
{
public final Splash splash;

public SplashAdCallback(Splash splashInput)
{
    splash = splashInput;
}

@Override
public void onAdClosed() 
{
    if (splash.adLoaded) 
    {
        Intent exitIntent = new Intent(splash, TaptoStart_Activity.class);

        // Clearing adLoaded before the launch means a later close or delayed task finds it false
        // and does not start the activity a second time.
        splash.adLoaded = false;
        splash.startActivity(exitIntent);
        splash.finish();
    }
}

@Override
public void onAdLoaded()
{
    if (Splash.getInterstitialAd(splash).isLoaded() && splash.adLoaded) 
        Splash.getInterstitialAd(splash).show();
}

@Override
public void onAdFailedToLoad(int errorCode)
{
    Handler handler = new Handler();
    handler.postDelayed(new SplashRedirectTask(this), 3000);
}
}
