package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest (no ad service is reached). Field a is the request
 * that InterstitialAd's loader takes.
 */
public final class AdRequest {
    public final AdRequest a = this;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
