package com.lorleria.photo.camera.calculator.tools.zone.exit;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import app.calculator.listeners.PrivacyPolicyClickListener;
import app.calculator.listeners.TapToStartClickListener;

import com.lorleria.photo.camera.calculator.tools.zone.R;

/**
 * The screen the app waits on after the splash: start opens the main menu, the privacy control
 * opens the policy page in the browser, and back leaves.
 */
public class TaptoStart_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shining_start_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        findViewById(R.id.start).setOnClickListener(new TapToStartClickListener(this));
        findViewById(R.id.privacy_policy).setOnClickListener(new PrivacyPolicyClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
