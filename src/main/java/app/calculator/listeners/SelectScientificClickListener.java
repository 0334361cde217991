/*
 * Opens the scientific calculator screen from the selection screen when the attached view is
 * clicked. Starting the screen is left to Select_Activity.openActivity.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.ScientificCalculator_Activity;
import com.lorleria.photo.camera.calculator.tools.zone.Select_Activity;

public class SelectScientificClickListener implements View.OnClickListener {

    public final Select_Activity activity;

    public SelectScientificClickListener(Select_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openActivity(ScientificCalculator_Activity.class);
    }
}
