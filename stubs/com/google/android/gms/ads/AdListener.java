package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (no ad service is reached). The members keep the
 * names the app's callbacks override: a() closed, d() loaded, a(int) failed to load.
 */
public abstract class AdListener {
    public void a() {
    }

    public void d() {
    }

    public void a(int errorCode) {
    }
}
