package app.calculator.listeners;

import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.CameraCalculator_Activity;

public class FadeClickListener implements View.OnClickListener 
{
public final CameraCalculator_Activity activity;

public FadeClickListener(CameraCalculator_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view)
{
    // Immersive sticky flags exist only from API 19, so older versions skip them.
    if (Build.VERSION.SDK_INT >= 19) 
    {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    CameraCalculator_Activity.layout_res.startAnimation(CameraCalculator_Activity.push_up);
        
    // hide the layout once the animation has run
    Handler handler = new Handler();
    // Hiding after 500 ms cuts short any push_up animation that runs longer than that.
    handler.postDelayed(new HideViewRunnable(this), 500);
}
}
