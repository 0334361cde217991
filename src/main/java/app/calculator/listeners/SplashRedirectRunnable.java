/*
 * Delayed step: if the splash's adLoaded flag is still set, it clears the flag, starts
 * TaptoStart_Activity and finishes the splash; if the flag is already cleared, it does nothing.
 */
package app.calculator.listeners;

import android.content.Intent;

import com.lorleria.photo.camera.calculator.tools.zone.Splash;
import com.lorleria.photo.camera.calculator.tools.zone.exit.TaptoStart_Activity;

public class SplashRedirectRunnable implements Runnable
{
public final Splash splash;

public SplashRedirectRunnable(Splash splashInput)
{
    splash = splashInput;
}

@Override
public void run() 
{
    if (splash.adLoaded) 
    {
        Intent exitIntent = new Intent(splash, TaptoStart_Activity.class);

        splash.adLoaded = false;
        splash.startActivity(exitIntent);
        splash.finish();
    }
}
}
