/*
 * Converts a value between two units of one kind. onCreate uses SelectUnit_Activity.unitIndex to
 * pick a name array and shows the two current units. It wires the keypad, both dropdown lists and
 * the gift button to listener classes, which read and write this activity's public fields. The
 * convert methods hold the arithmetic: area, length and weight scale through a factor table, and
 * temperature goes through Celsius. interstitialAd is static, so showAdOf shows the ad of the last
 * screen created.
 */
package com.lorleria.photo.camera.calculator.tools.zone;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.calculator.adapters.UnitAdapter;
import app.calculator.listeners.AppendDigitListener;
import app.calculator.listeners.ArrowDownListener;
import app.calculator.listeners.BackspaceListener;
import app.calculator.listeners.ClearListener;
import app.calculator.listeners.ConversionWatcher;
import app.calculator.listeners.DecimalPointListener;
import app.calculator.listeners.SecondUnitSelectListener;
import app.calculator.listeners.ShowPanelListener;
import app.calculator.listeners.ShowSecondPanelListener;
import app.calculator.listeners.UnitAdCallback;
import app.calculator.listeners.UnitBackListener;
import app.calculator.listeners.UnitBackSpaceClickListener;
import app.calculator.listeners.UnitGiftClickListener;
import app.calculator.listeners.UnitSelectListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class UnitCalculate_Activity extends AppCompatActivity {

    // Size of each unit in the first unit of its array (res/values/unit.xml), in the same order.
    private static final double[] AREA = {1, 1e6, 1e-4, 1e4, 4046.8564224, 2589988.110336, 0.09290304, 0.00064516};
    /**
     * Each table needs one entry per name in its string array, or an index from the lists runs
     * past its end.
     */
    private static final double[] LENGTH = {1, 1000, 0.01, 0.001, 1609.344, 0.9144, 0.3048, 0.0254};
    private static final double[] WEIGHT = {1, 0.001, 1e-6, 1000, 0.45359237, 0.028349523125};

    public static InterstitialAd interstitialAd;
    public EditText firstInput, secondInput;
    // pointCount counts the decimal points typed into firstInput.
    public int pointCount, firstUnitIndex, secondUnitIndex = 1;
    public String[] unitNames;
    public TextView firstValueText, secondValueText;
    public ImageView firstArrow, secondArrow, giftImage, giftBlastImage;
    public LinearLayout dropLayout, backSpaceLayout;
    public ListView firstUnitList, secondUnitList;

    public static void startGiftAnimationOf(UnitCalculate_Activity activity) {
        activity.giftImage.setVisibility(View.VISIBLE);
        ((AnimationDrawable) activity.giftImage.getBackground()).start();
        // Tapping the gift swaps in the blast animation and then calls showAdOf.
        activity.giftImage.setOnClickListener(new UnitGiftClickListener(activity));
    }

    public static void showAdOf(UnitCalculate_Activity activity) {
        // With no loaded ad the call does nothing, so the gift tap only plays its animation.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shining_unit_calculate_activity);

        AdView mAdView = findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new AdRequest.Builder().build());

        // The field is reassigned on each onCreate and, being static, is shared by every instance
        // of this screen.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.GiftIntrestial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new UnitAdCallback(this));

        giftImage = findViewById(R.id.img_gift);
        giftBlastImage = findViewById(R.id.img_gift_blast);
        // giftImage must be found first, since this call reads it.
        startGiftAnimationOf(this);

        int[] arrays = {R.array.unit_area, R.array.unit_length, R.array.unit_weight, R.array.unit_temperature};
        // unitIndex picks from these four arrays in this order; a value outside 0 to 3 throws.
        unitNames = getResources().getStringArray(arrays[SelectUnit_Activity.unitIndex]);

        firstInput = findViewById(R.id.first_input);
        secondInput = findViewById(R.id.second_input);
        firstValueText = findViewById(R.id.first_value_text);
        secondValueText = findViewById(R.id.second_value_text);
        firstArrow = findViewById(R.id.first_arrow);
        secondArrow = findViewById(R.id.second_arrow);
        dropLayout = findViewById(R.id.drop_layout);
        firstUnitList = findViewById(R.id.first_unit_list);
        secondUnitList = findViewById(R.id.second_unit_list);
        backSpaceLayout = findViewById(R.id.backspace_layout);

        firstValueText.setText(unitNames[firstUnitIndex]);
        secondValueText.setText(unitNames[secondUnitIndex]);

        int[] keys = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4,
                R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9};
        for (int i = 0; i < keys.length; i++) {
            // A key's position in keys is the digit it appends, so key_0 types "0" and key_9 types
            // "9".
            findViewById(keys[i]).setOnClickListener(new AppendDigitListener(this, String.valueOf(i)));
        }
        findViewById(R.id.key_point).setOnClickListener(new DecimalPointListener(this));
        findViewById(R.id.key_clear).setOnClickListener(new ClearListener(this));
        backSpaceLayout.setOnClickListener(new BackspaceListener(this));
        findViewById(R.id.backspace).setOnClickListener(new UnitBackSpaceClickListener(this));
        firstInput.addTextChangedListener(new ConversionWatcher(this));

        findViewById(R.id.first_unit).setOnClickListener(new ShowPanelListener(this));
        findViewById(R.id.second_unit).setOnClickListener(new ShowSecondPanelListener(this));
        // Both lists show the same names, so an item's position indexes unitNames and the factor
        // tables alike.
        firstUnitList.setAdapter(new UnitAdapter(this, unitNames));
        secondUnitList.setAdapter(new UnitAdapter(this, unitNames));
        firstUnitList.setOnItemClickListener(new UnitSelectListener(this));
        secondUnitList.setOnItemClickListener(new SecondUnitSelectListener(this));
        dropLayout.setOnClickListener(new ArrowDownListener(this));
        findViewById(R.id.back).setOnClickListener(new UnitBackListener(this));
    }

    public double convertAreaValue(int from, int to, double value) {
        return value * AREA[from] / AREA[to];
    }

    public double convertLengthValue(int from, int to, double value) {
        // The source factor gives the value in the first unit, and the target factor divides it
        // out: 5 of index 1 into index 4 is 5 * 1000 / 1609.344, about 3.107.
        return value * LENGTH[from] / LENGTH[to];
    }

    public double convertWeightValue(int from, int to, double value) {
        return value * WEIGHT[from] / WEIGHT[to];
    }

    // 0 Celsius, 1 Fahrenheit, 2 Kelvin: through Celsius.
    public double convertTemperatureValue(int from, int to, double value) {
        // For 212 from 1 to 2: (212 - 32) * 5 / 9 gives 100 Celsius, then adding 273.15 gives
        // 373.15. Any index other than 1 or 2 counts as Celsius.
        double celsius = from == 1 ? (value - 32) * 5 / 9 : from == 2 ? value - 273.15 : value;
        return to == 1 ? celsius * 9 / 5 + 32 : to == 2 ? celsius + 273.15 : celsius;
    }
}
