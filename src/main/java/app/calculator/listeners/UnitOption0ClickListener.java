/*
 * Stores unit option 0 in the static SelectUnit_Activity.unitIndex, then opens the unit
 * calculation screen.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.SelectUnit_Activity;
import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class UnitOption0ClickListener implements View.OnClickListener {

    public final SelectUnit_Activity activity;

    public UnitOption0ClickListener(SelectUnit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Set first, so the shared index already holds 0 when openActivity starts the next screen.
        SelectUnit_Activity.unitIndex = 0;
        this.activity.openActivity(UnitCalculate_Activity.class);
    }
}
