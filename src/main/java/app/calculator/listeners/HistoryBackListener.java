/*
 * Routes the history screen's on-screen back control to onBackPressed, so it behaves like the
 * system back key.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.CalculateHistory_Activity;

public class HistoryBackListener implements View.OnClickListener 
{
public final CalculateHistory_Activity activity;

public HistoryBackListener(CalculateHistory_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view)
{
    activity.onBackPressed();
}
}
