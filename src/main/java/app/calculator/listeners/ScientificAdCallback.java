package app.calculator.listeners;

import com.lorleria.photo.camera.calculator.tools.zone.ScientificCalculator_Activity;

import com.google.android.gms.ads.AdListener;

public class ScientificAdCallback extends AdListener {

    public final ScientificCalculator_Activity activity;

    public ScientificAdCallback(ScientificCalculator_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    /**
     * Only closing the ad acts, requesting the activity's next interstitial. The other two
     * callbacks are left empty.
     */
    @Override
    public void onAdClosed() {
        ScientificCalculator_Activity.loadInterstitialAd(this.activity);
    }

    @Override
    public void onAdLoaded() {
    }
}
