/*
 * Checks the unit converter screen. The unit family comes from the static
 * SelectUnit_Activity.unitIndex, set either by open or by a family key on SelectUnit_Activity
 * before the activity is created. Keys are clicked by id: the first input holds the typed number
 * and the second shows it converted. The conversion is redone after each key press and each unit
 * change. Temperature goes through convertTemperatureValue, which is also called directly with
 * unit indices.
 */
package com.lorleria.photo.camera.calculator.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {

    private static UnitCalculate_Activity open(int unitIndex) {
        // The index is set before buildActivity, so the new activity opens on that family. 3 is
        // the temperature family used below.
        SelectUnit_Activity.unitIndex = unitIndex;
        return Robolectric.buildActivity(UnitCalculate_Activity.class).setup().get();
    }

    private static void press(UnitCalculate_Activity unit, int... ids) {
        for (int id : ids) {
            unit.findViewById(id).performClick();
        }
    }

    private static String first(UnitCalculate_Activity unit) {
        return unit.firstInput.getText().toString();
    }

    private static String second(UnitCalculate_Activity unit) {
        return unit.secondInput.getText().toString();
    }

    @Test
    public void lengthFromSelectUnitConvertsTypedMetresToFeet() {
        SelectUnit_Activity select = Robolectric.buildActivity(SelectUnit_Activity.class).setup().get();
        select.findViewById(R.id.length).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        UnitCalculate_Activity unit = Robolectric.buildActivity(UnitCalculate_Activity.class, next).setup().get();
        assertEquals("Metre", unit.firstValueText.getText().toString());

        press(unit, R.id.second_unit);
        assertEquals(View.VISIBLE, unit.secondUnitList.getVisibility());
        // Position 6 of the second list is Foot. Choosing it closes the drop-down and updates the
        // label.
        unit.secondUnitList.performItemClick(null, 6, 6);
        assertEquals(View.GONE, unit.dropLayout.getVisibility());
        assertEquals("Foot", unit.secondValueText.getText().toString());

        press(unit, R.id.key_1, R.id.key_2, R.id.key_point, R.id.key_5);
        assertEquals("12.5", first(unit));
        // 12.5 m is 12.5 / 0.3048 = 41.0105 ft, checked to within 1e-4.
        assertEquals(41.0105, Double.parseDouble(second(unit)), 1e-4);

        press(unit, R.id.first_unit);
        // Position 1 of the first list is Kilometre. The input stays 12.5 but now counts
        // kilometres, so the output becomes 41010.5 ft.
        unit.firstUnitList.performItemClick(null, 1, 1);
        assertEquals("Kilometre", unit.firstValueText.getText().toString());
        assertEquals(41010.5, Double.parseDouble(second(unit)), 0.1);

        press(unit, R.id.back);
        assertTrue(unit.isFinishing());
    }

    @Test
    public void temperatureConvertsByFormulaBetweenCelsiusFahrenheitKelvin() {
        UnitCalculate_Activity unit = open(3);
        press(unit, R.id.key_1, R.id.key_0, R.id.key_0);
        // The family's default pair turns 100 into 212.0, which makes index 0 Celsius and 1
        // Fahrenheit; the output keeps the .0 of a double.
        assertEquals("212.0", second(unit));

        // Arguments are from-index, to-index and value: 212 F is 100 C, -40 is the same in both
        // scales, 0 C is 273.15 K, and 373.15 K is 212 F.
        assertEquals(100.0, unit.convertTemperatureValue(1, 0, 212), 1e-9);
        assertEquals(-40.0, unit.convertTemperatureValue(0, 1, -40), 1e-9);
        assertEquals(273.15, unit.convertTemperatureValue(0, 2, 0), 1e-9);
        assertEquals(212.0, unit.convertTemperatureValue(2, 1, 373.15), 1e-9);
    }

    @Test
    public void secondPointRefusedUntilBackspacedOrCleared() {
        UnitCalculate_Activity unit = open(2);
        // A second point is ignored while the input already has one.
        press(unit, R.id.key_1, R.id.key_point, R.id.key_point);
        assertEquals("1.", first(unit));

        // Backspace removes the only point, after which a point is accepted again. In this
        // family's default pair 1.5 becomes 1500.0, a factor of 1000.
        press(unit, R.id.backspace, R.id.key_point, R.id.key_5);
        assertEquals("1.5", first(unit));
        assertEquals("1500.0", second(unit));

        press(unit, R.id.key_clear);
        assertEquals("", first(unit));
        assertEquals("", second(unit));
        // Clear empties both fields, and after it a leading point is accepted as typed, giving
        // ".2".
        press(unit, R.id.key_point, R.id.key_2);
        assertEquals(".2", first(unit));
        assertEquals("0.0", second(unit));
    }

    @Test
    public void giftShowsLoadedInterstitialThenComesBack() {
        UnitCalculate_Activity unit = open(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the static interstitial load. Pressing the gift shows the ad while the gift
        // stays visible, and after another idle the next ad is loaded.
        assertTrue(UnitCalculate_Activity.interstitialAd.isLoaded());

        unit.giftImage.performClick();
        assertEquals(View.VISIBLE, unit.giftImage.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UnitCalculate_Activity.interstitialAd.isLoaded());
    }
}
