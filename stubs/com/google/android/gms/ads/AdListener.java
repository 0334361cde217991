package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (no ad service is reached): the callbacks the app's
 * listeners override.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
