/*
 * Hands the equals click to the activity's evaluate, which parses, updates the display and writes
 * history; this class keeps no state.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.ScientificCalculator_Activity;

public class ScientificEqualsListener implements View.OnClickListener {

    public final ScientificCalculator_Activity activity;

    public ScientificEqualsListener(ScientificCalculator_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.evaluate();
    }
}
