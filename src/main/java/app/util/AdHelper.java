package app.util;

import com.google.android.gms.ads.AdRequest;

/**
 * Small shared helpers: string joining for the app's code and the ad request its screens load.
 */
public class AdHelper {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
}
