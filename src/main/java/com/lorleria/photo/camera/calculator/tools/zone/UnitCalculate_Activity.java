package com.lorleria.photo.camera.calculator.tools.zone;

import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

// SKELETON: compile-only, issue 3 writes it
public class UnitCalculate_Activity extends AppCompatActivity {
    public static InterstitialAd interstitialAd;
    public EditText firstInput, secondInput;
    public int selectedIndex, firstUnitIndex, secondUnitIndex;
    public String[] unitNames;
    public TextView firstValueText, secondValueText;
    public ImageView firstArrow, secondArrow, giftImage, giftBlastImage;
    public LinearLayout dropLayout, backSpaceLayout;
    public ListView firstUnitList, secondUnitList;

    public static void startGiftAnimationOf(UnitCalculate_Activity activity) {
    }

    public static void showAdOf(UnitCalculate_Activity activity) {
    }

    public double convertAreaValue(int from, int to, double value) {
        return value;
    }

    public double convertLengthValue(int from, int to, double value) {
        return value;
    }

    public double convertWeightValue(int from, int to, double value) {
        return value;
    }

    public double convertTemperatureValue(int from, int to, double value) {
        return value;
    }
}
