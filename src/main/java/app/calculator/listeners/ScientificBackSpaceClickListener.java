/*
 * Forwards a click to the activity's backSpace view by calling performClick on it, so that view's
 * own click handling runs instead of a copy of it.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.R;
import com.lorleria.photo.camera.calculator.tools.zone.ScientificCalculator_Activity;

public class ScientificBackSpaceClickListener implements View.OnClickListener {

    public final ScientificCalculator_Activity activity;

    public ScientificBackSpaceClickListener(ScientificCalculator_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Requires the activity's current layout to hold a view with the backSpace id.
        this.activity.findViewById(R.id.backSpace).performClick();
    }
}
