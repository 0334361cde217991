package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (no ad service is reached, nothing is drawn).
 * Loading reports "loaded" on the main looper; showing a loaded ad reports "closed" at once and
 * unloads it. Members keep the names the app calls: a_5.a(request) loads, a_5.c() shows, a() is
 * "loaded", a(listener) sets the listener.
 */
public final class InterstitialAd {
    public final Loader a_5 = new Loader();
    public String adUnitId;
    public AdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean a() {
        return loaded;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public final class Loader {
        public void a(AdRequest request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loaded = true;
                    if (listener != null) listener.d();
                }
            });
        }

        public void c() {
            if (!loaded) return;
            loaded = false;
            if (listener != null) listener.a();
        }
    }
}
