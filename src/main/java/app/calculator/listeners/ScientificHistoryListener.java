/*
 * Opens the history screen for the scientific calculator, tagging the request with the name its
 * results are stored under.
 */
package app.calculator.listeners;

import android.content.Intent;
import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.CalculateHistory_Activity;
import com.lorleria.photo.camera.calculator.tools.zone.ScientificCalculator_Activity;

public class ScientificHistoryListener implements View.OnClickListener {

    public final ScientificCalculator_Activity activity;

    public ScientificHistoryListener(ScientificCalculator_Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens this calculator's history, showing the interstitial over it if one has loaded.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CalculateHistory_Activity.class);
        // This is the same name evaluate passes to insertData.
        intent.putExtra("calcName", ScientificCalculator_Activity.CALC_NAME);
        activity.startActivity(intent);
        // A missing ad is skipped, so navigation never waits on it.
        if (activity.mInterstitialAd.isLoaded()) {
            activity.mInterstitialAd.show();
        }
    }
}
