/*
 * Runs the scientific calculator screen. onCreate loads a banner and an interstitial, finds
 * display, and wires every keypad key to typing. evaluate later turns the typed text into a number
 * and records it. The display TextView is the shared state: the key, clear and delete listeners
 * write it, and evaluate reads it. Each successful calculation goes to history.db through dbHelper
 * under CALC_NAME, which the history listener also passes on.
 */
package com.lorleria.photo.camera.calculator.tools.zone;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.calculator.db.DbHelper;
import app.calculator.listeners.ScientificAdCallback;
import app.calculator.listeners.ScientificBackClickListener;
import app.calculator.listeners.ScientificBackSpaceClickListener;
import app.calculator.listeners.ScientificClearListener;
import app.calculator.listeners.ScientificDeleteListener;
import app.calculator.listeners.ScientificEqualsListener;
import app.calculator.listeners.ScientificHistoryListener;
import app.calculator.listeners.ScientificKeyListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.math.BigDecimal;

import math.expression.ExpressionParser;

public class ScientificCalculator_Activity extends AppCompatActivity {

    /** The name the calculator keeps its history entries under. */
    public static final String CALC_NAME = "scientific";

    public InterstitialAd mInterstitialAd;
    public DbHelper dbHelper;
    public TextView display;

    /**
     * Requests a fresh interstitial once the shown one is closed.
     */
    public static void loadInterstitialAd(ScientificCalculator_Activity activity) {
        activity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shining_scientific_activity);

        AdView mAdView = findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new AdRequest.Builder().build());

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Intrestial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener reloads the interstitial whenever one is closed, so each show is followed
        // by a fresh request.
        mInterstitialAd.setAdListener(new ScientificAdCallback(this));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dbHelper = new DbHelper(this);
        display = findViewById(R.id.display);

        // Every key of the keypad types its tag or text; the special keys are wired after.
        ViewGroup keypad = findViewById(R.id.keypad);
        for (int r = 0; r < keypad.getChildCount(); r++) {
            // Each direct child of keypad is cast to ViewGroup, so every row must be a layout; the
            // keys are the rows' children.
            ViewGroup row = (ViewGroup) keypad.getChildAt(r);
            for (int k = 0; k < row.getChildCount(); k++) {
                row.getChildAt(k).setOnClickListener(new ScientificKeyListener(this));
            }
        }
        // These are set after the loop, so they replace the typing listener on any of these ids
        // that sit inside the keypad rows.
        findViewById(R.id.clear).setOnClickListener(new ScientificClearListener(this));
        findViewById(R.id.backSpace).setOnClickListener(new ScientificDeleteListener(this));
        findViewById(R.id.backSpaceTop).setOnClickListener(new ScientificBackSpaceClickListener(this));
        findViewById(R.id.equal).setOnClickListener(new ScientificEqualsListener(this));
        findViewById(R.id.history).setOnClickListener(new ScientificHistoryListener(this));
        findViewById(R.id.back).setOnClickListener(new ScientificBackClickListener(this));
    }

    /**
     * Shows the value of the typed expression and keeps it in the history, or shows
     * "Invalid Expression" (which is not kept).
     */
    public void evaluate() {
        String expression = display.getText().toString();
        try {
            // × and ÷ are swapped for * and / before parsing. Any exception from parsing or
            // arithmetic lands in the catch below.
            BigDecimal result = new ExpressionParser(expression.replace('×', '*').replace('÷', '/')).evaluate();
            // stripTrailingZeros then toPlainString drops padding and avoids exponent form: 2.500
            // shows as 2.5, and 1E+3 shows as 1000.
            String value = result.stripTrailingZeros().toPlainString();
            display.setText(value);
            // The history row keeps the expression as typed, with × and ÷, for example "6×7 = 42".
            dbHelper.insertData(expression + " = " + value, CALC_NAME);
        } catch (Exception e) {
            Log.e("ArithmeticError", e.toString());
            display.setText("Invalid Expression");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The immersive flags exist from API 19 and are set again on every resume. Below 19, only
        // the fullscreen window flag from onCreate applies.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
    }
}
