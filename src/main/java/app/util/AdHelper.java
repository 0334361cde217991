package app.util;

import com.google.android.gms.ads.AdRequest;

/**
 * The ad request the app's screens load.
 */
public class AdHelper {
    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
}
