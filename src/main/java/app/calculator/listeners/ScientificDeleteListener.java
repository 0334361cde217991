/*
 * Trims the scientific calculator's display by one character per click, reading and writing the
 * activity's shared display field.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.ScientificCalculator_Activity;

public class ScientificDeleteListener implements View.OnClickListener {

    public final ScientificCalculator_Activity activity;

    public ScientificDeleteListener(ScientificCalculator_Activity activity) {
        this.activity = activity;
    }

    /**
     * Removes the last character of the display; nothing happens when it is empty.
     */
    @Override
    public void onClick(View view) {
        CharSequence text = activity.display.getText();
        if (text.length() != 0) {
            // subSequence keeps characters 0 through length-2, so "12+" becomes "12".
            activity.display.setText(text.subSequence(0, text.length() - 1));
        }
    }
}
