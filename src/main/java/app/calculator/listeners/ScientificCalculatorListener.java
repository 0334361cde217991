package app.calculator.listeners;

import com.lorleria.photo.camera.calculator.tools.zone.ScientificCalculator_Activity;

import c.d.b.a.a.b_2;

public class ScientificCalculatorListener extends b_2 {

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
