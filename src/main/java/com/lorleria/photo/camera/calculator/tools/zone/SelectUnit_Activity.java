/*
 * Offers four unit categories and a back button, each handled by a listener object built with this
 * activity, and shows a banner ad and a full-screen interstitial. onCreate requests both ads once
 * and attaches SelectUnitAdCallback to the interstitial, and loadInterstitialAd lets outside code
 * request another one through the same instance. openActivity launches the chosen screen and then
 * shows the interstitial, but only once it has loaded. The window is full screen, and from API 19
 * each resume also hides the navigation bar in sticky immersive mode.
 */
package com.lorleria.photo.camera.calculator.tools.zone;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.calculator.listeners.SelectUnitAdCallback;
import app.calculator.listeners.SelectUnitBackClickListener;
import app.calculator.listeners.UnitOption0ClickListener;
import app.calculator.listeners.UnitOption1ClickListener;
import app.calculator.listeners.UnitOption2ClickListener;
import app.calculator.listeners.UnitOption3ClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SelectUnit_Activity extends AppCompatActivity {

    public InterstitialAd mInterstitialAd;

    /**
     * Static, so every instance shares one value and it outlives any single activity; it starts at
     * 0.
     */
    public static int unitIndex = 0;
    public ImageView backButton, areaButton, lengthButton, tempButton, weightButton;

    /**
     * Reaches the interstitial through the given activity, so that activity's onCreate must
     * already have created mInterstitialAd.
     */
    public static void loadInterstitialAd(SelectUnit_Activity activity) {

        // Load a new interstitial ad
        activity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shining_unit_activity);

        AdView mAdView = findViewById(R.id.google_ad_banner);
        AdRequest.Builder adRequest = new AdRequest.Builder();

        mAdView.loadAd(adRequest.build());

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Intrestial));

        // Load the interstitial ad
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new SelectUnitAdCallback(this));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = findViewById(R.id.back);
        areaButton = findViewById(R.id.area);
        lengthButton = findViewById(R.id.length);
        tempButton = findViewById(R.id.temp);
        weightButton = findViewById(R.id.weight);

        backButton.setOnClickListener(new SelectUnitBackClickListener(this));
        // The listener numbers don't follow the field order: area is 0, length 1, weight 2 and
        // temperature 3.
        areaButton.setOnClickListener(new UnitOption0ClickListener(this));
        lengthButton.setOnClickListener(new UnitOption1ClickListener(this));
        weightButton.setOnClickListener(new UnitOption2ClickListener(this));
        tempButton.setOnClickListener(new UnitOption3ClickListener(this));
    }

    public void openActivity(Class<?> activityClass) {
        // The new screen is started first; if the ad hasn't loaded yet, nothing is shown and this
        // method requests no new load.
        startActivity(new Intent(getApplicationContext(), activityClass));
        // Show the interstitial if it is ready
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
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
        // The immersive sticky flag exists only from API 19, so older devices keep just the
        // FLAG_FULLSCREEN window flag set in onCreate.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
    }
}
