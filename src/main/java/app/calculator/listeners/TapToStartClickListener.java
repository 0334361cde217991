package app.calculator.listeners;

import android.content.Intent;
import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.Select_Activity;
import com.lorleria.photo.camera.calculator.tools.zone.exit.TaptoStart_Activity;

public class TapToStartClickListener implements View.OnClickListener
{
public final TaptoStart_Activity activity;

public TapToStartClickListener(TaptoStart_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view)
{
    // The main menu opens over this screen, so back from it returns here.
    activity.startActivity(new Intent(activity, Select_Activity.class));
}
}
