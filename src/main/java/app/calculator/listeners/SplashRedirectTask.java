/*
 * Same redirect as SplashRedirectRunnable, but it reaches the splash through a SplashAdCallback,
 * which posts it three seconds after an ad fails to load.
 */
package app.calculator.listeners;

import android.content.Intent;

import com.lorleria.photo.camera.calculator.tools.zone.exit.TaptoStart_Activity;

public class SplashRedirectTask implements Runnable 
{
public final SplashAdCallback callback;

public SplashRedirectTask(SplashAdCallback callbackInput)
{
    callback = callbackInput;
}

@Override
public void run()
{
    if (callback.splash.adLoaded)
    {
        Intent exitIntent = new Intent(callback.splash, TaptoStart_Activity.class);

        callback.splash.adLoaded = false;
        callback.splash.startActivity(exitIntent);
        callback.splash.finish();
    }
}
}
