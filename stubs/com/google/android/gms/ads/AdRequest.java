package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest (no ad service is reached): the request an ad loads.
 */
public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
