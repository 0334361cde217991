/*
 * Sends a click on the attached view to the scientific calculator activity's own back handling.
 * The click takes the same path as the system back key.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.ScientificCalculator_Activity;

public class ScientificBackClickListener implements View.OnClickListener {

    public final ScientificCalculator_Activity activity;

    public ScientificBackClickListener(ScientificCalculator_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
