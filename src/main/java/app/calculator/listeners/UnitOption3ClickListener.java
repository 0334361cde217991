/*
 * Stores unit option 3 in the static SelectUnit_Activity.unitIndex, then opens the unit
 * calculation screen.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.SelectUnit_Activity;
import com.lorleria.photo.camera.calculator.tools.zone.UnitCalculate_Activity;

public class UnitOption3ClickListener implements View.OnClickListener {

    public final SelectUnit_Activity activity;

    public UnitOption3ClickListener(SelectUnit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set ahead of the screen change, so the static index already reads 3 when openActivity
        // starts the next screen.
        SelectUnit_Activity.unitIndex = 3;
        this.activity.openActivity(UnitCalculate_Activity.class);
    }
}
