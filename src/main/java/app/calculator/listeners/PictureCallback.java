package app.calculator.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lorleria.photo.camera.calculator.tools.zone.Camera_Activity;
import com.otaliastudios.cameraview.CameraListener;

public class PictureCallback extends CameraListener {

    public final Camera_Activity activity;

    public PictureCallback(Camera_Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Decodes the received bytes and hands the bitmap to a new SaveImageTask. data must not be
     * null because its length is read.
     */
    @Override
    public void onPictureTaken(byte[] data) {
        Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
        this.activity.new SaveImageTask(bmp).execute(new String[0]);
    }
}
