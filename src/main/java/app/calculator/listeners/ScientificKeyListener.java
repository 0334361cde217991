package app.calculator.listeners;

import android.view.View;
import android.widget.TextView;

import com.lorleria.photo.camera.calculator.tools.zone.ScientificCalculator_Activity;

public class ScientificKeyListener implements View.OnClickListener {

    public final ScientificCalculator_Activity activity;

    public ScientificKeyListener(ScientificCalculator_Activity activity) {
        this.activity = activity;
    }

    /**
     * Appends the key's tag (a function key's "sin(" and the like) or else its text.
     */
    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        CharSequence key = tag != null ? tag.toString() : ((TextView) view).getText();
        activity.display.append(key);
    }
}
