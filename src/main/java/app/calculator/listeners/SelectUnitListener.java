package app.calculator.listeners;

import com.lorleria.photo.camera.calculator.tools.zone.SelectUnit_Activity;

import com.google.android.gms.ads.AdListener;

public class SelectUnitListener extends AdListener {

    public final SelectUnit_Activity activity;

    public SelectUnitListener(SelectUnit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }

    /**
     * Only this no-argument callback shows the interstitial. The other two callbacks do nothing.
     */
    @Override
    public void a() {
        SelectUnit_Activity.showInterstitialAd(this.activity);
    }

    @Override
    public void d() {
    }
}
