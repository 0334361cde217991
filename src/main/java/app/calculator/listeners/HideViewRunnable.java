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
    // Acts on the static layout_res, so no activity reference is kept.
    CameraCalculator_Activity.layout_res.setVisibility(View.GONE);
}
}
