/*
 * A click on the attached view runs the unit selection screen's back handling, the same path the
 * system back key takes.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.SelectUnit_Activity;

public class SelectUnitBackClickListener implements View.OnClickListener {

    public final SelectUnit_Activity activity;

    public SelectUnitBackClickListener(SelectUnit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
