/*
 * Takes the cropped camera picture, has the activity scale it, and starts a MathActivity.MathTask
 * on the scaled bitmap; that task does the work and handles the result.
 */
package app.calculator.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.zenveza.lib.MathActivity;
import com.lorleria.photo.camera.calculator.tools.zone.CameraCalculator_Activity;

public class CalculateClickListener implements View.OnClickListener
{
public final CameraCalculator_Activity activity;

public CalculateClickListener(CameraCalculator_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view)
{
    // getCroppedImage returns only the area inside the crop frame, and that area is scaled before
    // the task sees it.
    Bitmap croppedBitmap = activity.cropImageView.getCroppedImage();
            
    MathActivity.MathTask operation = new MathActivity.MathTask(activity, 
                                                                activity.scaleBitmap(croppedBitmap));

    operation.execute();
}
}
