package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.CameraCalculator_Activity;

public class HideViewRunnable implements Runnable
{
public HideViewRunnable(FadeClickListener listenerInput)
{

}    

@Override
public void run()
{
    // Acts on the static resultLayout, so no activity reference is kept.
    CameraCalculator_Activity.resultLayout.setVisibility(View.GONE);
}
}
