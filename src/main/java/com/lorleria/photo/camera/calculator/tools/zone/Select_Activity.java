/*
 * Main menu that links to the scientific calculator, the camera calculator and the unit converter,
 * shows a banner ad and an interstitial, plays a gift animation and asks for storage and camera
 * permissions. Clicks are handled by listener objects built with this activity. The static helpers
 * showInterstitialAd and runGiftAnimation give outside code access to the interstitial and to the
 * animation. The interstitial field is static, so it holds the ad created by whichever instance
 * ran onCreate last. Permissions are requested from onCreate and asked again after a result while
 * the system still allows it.
 */
package com.lorleria.photo.camera.calculator.tools.zone;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.calculator.listeners.OpenCameraListener;
import app.calculator.listeners.OpenUnitListener;
import app.calculator.listeners.SelectAdCallback;
import app.calculator.listeners.SelectBackListener;
import app.calculator.listeners.SelectGiftClickListener;
import app.calculator.listeners.SelectScientificClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Select_Activity extends AppCompatActivity {

    /**
     * Static and reassigned in every onCreate, so a newer instance replaces the ad that older
     * instances see.
     */
    public static InterstitialAd interstitialAd;

    /**
     * All three are requested together whenever any one of them is missing.
     */
    public String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.CAMERA
    };

    public ImageView scientificButton, cameraCalculatorButton, unitConvertButton, backButton, giftButton, giftBlastView;

    /**
     * Reads the static field, so it uses the ad from the latest onCreate, and nothing happens if
     * that ad hasn't loaded.
     */
    public final void showInterstitialIfLoaded() {
        // Show the interstitial if it is ready
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public static void showInterstitialAd(Select_Activity activity) {
        activity.showInterstitialIfLoaded();
    }

    public static void runGiftAnimation(final Select_Activity activity) {
        activity.startGiftAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shining_main_activity);


        AdView mAdView = findViewById(R.id.google_ad_banner);
        AdRequest.Builder adRequest = new AdRequest.Builder();

        mAdView.loadAd(adRequest.build());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.GiftIntrestial));

        // Load the interstitial ad
        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener(new SelectAdCallback(this));

        giftButton = findViewById(R.id.img_gift);
        giftBlastView = findViewById(R.id.img_gift_blast);

        // Needs giftButton to be found first, because startGiftAnimation reads it.
        startGiftAnimation();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        scientificButton = findViewById(R.id.scientific_calculator);
        cameraCalculatorButton = findViewById(R.id.camera_calculator);
        unitConvertButton = findViewById(R.id.unit_convert);
        backButton = findViewById(R.id.iv_back);

        scientificButton.setOnClickListener(new SelectScientificClickListener(this));
        cameraCalculatorButton.setOnClickListener(new OpenCameraListener(this));
        unitConvertButton.setOnClickListener(new OpenUnitListener(this));
        backButton.setOnClickListener(new SelectBackListener(this));

        checkPermissions();
    }

    /**
     * The gift image's background must be an AnimationDrawable, or the cast throws
     * ClassCastException; the click listener is reattached each time the animation starts,
     * including through runGiftAnimation.
     */
    public final void startGiftAnimation() {
        giftButton.setVisibility(View.VISIBLE);
        ((AnimationDrawable) giftButton.getBackground()).start();
        giftButton.setOnClickListener(new SelectGiftClickListener(this));
    }

    public void checkPermissions() {
        // Before API 23 the manifest permissions are granted at install time, so there is nothing
        // to ask for.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        } else {
            // A single missing permission sends the whole array under request code 100, which
            // onRequestPermissionsResult receives.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 100);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Checks again after a result while a denied permission may still be asked for. One denied
        // with "never ask again" is refused at once, so asking for it again would loop.
        for (String permission : permissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                checkPermissions();
                return;
            }
        }
    }

    /**
     * Unlike the unit screen, this launch shows no interstitial.
     */
    public void openActivity(Class targetActivity) {
        startActivity(new Intent(getApplicationContext(), targetActivity));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The immersive sticky flag exists only from API 19, so older devices keep just the
        // FLAG_FULLSCREEN window flag.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
