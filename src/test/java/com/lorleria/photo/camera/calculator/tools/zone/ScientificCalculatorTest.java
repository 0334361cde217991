/*
 * Drives the scientific calculator only through its keys: press finds keys on the keypad by their
 * visible text, display reads the result line, and openHistory follows the history key into
 * CalculateHistory_Activity. A successful evaluation must show up as a history row and an invalid
 * one must not. Deleting the history leaves a single placeholder row. Each test ends its
 * activities with pause, stop and destroy.
 */
package com.lorleria.photo.camera.calculator.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScientificCalculatorTest {

    /** Clicks the keypad keys whose text is exactly each of keys. */
    private static void press(Activity a, String... keys) {
        for (String k : keys) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches a case-insensitive substring, so "1" would also find
            // longer labels that contain it. The equals check keeps only the key labelled exactly
            // k, and break makes sure it is clicked once. A label with no key clicks nothing.
            a.findViewById(R.id.keypad).findViewsWithText(found, k, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                if (((TextView) v).getText().toString().equals(k)) {
                    v.performClick();
                    break;
                }
            }
        }
    }

    private static String display(Activity a) {
        return ((TextView) a.findViewById(R.id.display)).getText().toString();
    }

    /** Opens the history through the history key and returns its controller. */
    private static ActivityController<CalculateHistory_Activity> openHistory(Activity calc) {
        calc.findViewById(R.id.history).performClick();
        Intent next = shadowOf(calc).getNextStartedActivity();
        assertEquals(CalculateHistory_Activity.class.getName(), next.getComponent().getClassName());
        // The history activity is built from the captured intent, and the looper is idled so
        // anything it posted, such as filling the list, has run before rows are read.
        ActivityController<CalculateHistory_Activity> c = Robolectric.buildActivity(CalculateHistory_Activity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static String row(Activity history, int i) {
        ListView list = history.findViewById(R.id.listView);
        // getChildAt counts only laid-out rows, so i must be a shown position. Each row's text is
        // in its txt view.
        return ((TextView) list.getChildAt(i).findViewById(R.id.txt)).getText().toString();
    }

    @Test
    public void typedExpressionIsEvaluatedKeptAndCleared() {
        ActivityController<ScientificCalculator_Activity> calc = Robolectric.buildActivity(ScientificCalculator_Activity.class).setup();
        // 12÷4+2^3 is 3+8 = 11, so both ÷ and ^ must bind tighter than +.
        press(calc.get(), "1", "2", "÷", "4", "+", "2", "^", "3", "=");
        assertEquals("11", display(calc.get()));

        ActivityController<CalculateHistory_Activity> history = openHistory(calc.get());
        CalculateHistory_Activity h = history.get();
        // A row keeps the expression as typed, with its ÷ sign, followed by " = " and the result.
        // Clicking the row shows the same text as a toast.
        assertEquals("12÷4+2^3 = 11", row(h, 0));
        ListView list = h.findViewById(R.id.listView);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("12÷4+2^3 = 11", ShadowToast.getTextOfLatestToast());

        h.findViewById(R.id.deleteHistory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After deletion the list still holds one item, the placeholder row, not zero.
        assertEquals(1, list.getCount());
        assertEquals("There is no history yet", row(h, 0));
        history.pause().stop().destroy();
        calc.pause().stop().destroy();
    }

    @Test
    public void invalidExpressionIsShownAndNotKept() {
        ActivityController<ScientificCalculator_Activity> calc = Robolectric.buildActivity(ScientificCalculator_Activity.class).setup();
        // An unclosed parenthesis followed by a trailing + fails to evaluate. The display shows
        // the error, and no history row is added.
        press(calc.get(), "(", "2", "+", "=");
        assertEquals("Invalid Expression", display(calc.get()));

        ActivityController<CalculateHistory_Activity> history = openHistory(calc.get());
        assertEquals("There is no history yet", row(history.get(), 0));
        history.pause().stop().destroy();
        calc.pause().stop().destroy();
    }

    @Test
    public void bothBackspacesAndClearEditTheDisplay() {
        ActivityController<ScientificCalculator_Activity> calc = Robolectric.buildActivity(ScientificCalculator_Activity.class).setup();
        Activity a = calc.get();
        // The sin key inserts "sin(" with its opening parenthesis, so these three presses give
        // "sin(30".
        press(a, "sin", "3", "0");
        assertEquals("sin(30", display(a));
        // Each backspace key removes one character, so "sin(30" loses the 0 and then the 3. After
        // clear empties the display, a further backspace must leave the empty text as it is.
        a.findViewById(R.id.backSpace).performClick();
        a.findViewById(R.id.backSpaceTop).performClick();
        assertEquals("sin(", display(a));
        a.findViewById(R.id.clear).performClick();
        assertEquals("", display(a));
        a.findViewById(R.id.backSpaceTop).performClick();
        assertEquals("", display(a));
        calc.pause().stop().destroy();
    }
}
