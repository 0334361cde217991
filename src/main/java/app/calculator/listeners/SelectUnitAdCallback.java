package app.calculator.listeners;

import com.lorleria.photo.camera.calculator.tools.zone.SelectUnit_Activity;

import com.google.android.gms.ads.AdListener;

public class SelectUnitAdCallback extends AdListener {

    public final SelectUnit_Activity activity;

    public SelectUnitAdCallback(SelectUnit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    /**
     * Only closing the ad requests the next interstitial. The other two callbacks do nothing.
     */
    @Override
    public void onAdClosed() {
        SelectUnit_Activity.loadInterstitialAd(this.activity);
    }

    @Override
    public void onAdLoaded() {
    }
}
