package app.calculator.listeners;

import com.lorleria.photo.camera.calculator.tools.zone.ScientificCalculator_Activity;

import com.google.android.gms.ads.AdListener;

public class ScientificCalculatorListener extends AdListener {

    public final ScientificCalculator_Activity activity;

    public ScientificCalculatorListener(ScientificCalculator_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }

    /**
     * Only this no-argument callback acts, showing the activity's interstitial. The other two
     * callbacks are left empty.
     */
    @Override
    public void a() {
        ScientificCalculator_Activity.showInterstitialAd(this.activity);
    }

    @Override
    public void d() {
    }
}
