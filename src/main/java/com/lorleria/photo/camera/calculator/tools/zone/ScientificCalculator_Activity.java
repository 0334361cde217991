package com.lorleria.photo.camera.calculator.tools.zone;

import android.support.v7.app.AppCompatActivity;

// SKELETON: compile-only, issue 5 writes it
public class ScientificCalculator_Activity extends AppCompatActivity {
    public static void showInterstitialAd(ScientificCalculator_Activity activity) {
    }
}
