/*
 * Splash screen that requests an interstitial ad, attaches SplashAdCallback to it and, after 10000
 * ms (10 seconds), runs SplashRedirectRunnable with this activity. getInterstitialAd gives outside
 * code access to the ad.
 */
package com.lorleria.photo.camera.calculator.tools.zone;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import app.calculator.listeners.SplashAdCallback;
import app.calculator.listeners.SplashRedirectRunnable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity {

    public InterstitialAd interstitialAd;

    public boolean adLoaded = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.shining_splash);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));

        // Load the interstitial ad
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Set as soon as the load request is made, before any ad has arrived.
        adLoaded = true;
        interstitialAd.setAdListener(new SplashAdCallback(this));

        // The Handler is created on the main thread, so the runnable runs there after 10 seconds
        // whatever state the ad is in.
        new Handler().postDelayed(new SplashRedirectRunnable(this), 10000);
    }

    public static InterstitialAd getInterstitialAd(Splash splash) {
        return splash.interstitialAd;
    }
}
