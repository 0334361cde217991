/*
 * Loads the image at uri off the main thread, sampled down toward a size taken from the screen of
 * the CropImageView, then rotated to match its EXIF data. doInBackground returns a CropResult
 * carrying either the bitmap with its sample size and rotation, or the exception that stopped it.
 * onPostExecute hands that result to the view while the task is still live and the view still
 * exists, and otherwise recycles the bitmap. The view is held through a WeakReference, so a
 * pending task does not keep it from being collected.
 */
package app.calculator.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import com.lorleria.photo.camera.calculator.tools.zone.cropper.CropImageView;

import java.lang.ref.WeakReference;

public final class BitmapCropTask extends AsyncTask<Void, Void, BitmapCropTask.CropResult> {

    public final Context context;
    public final int reqHeight;
    public final int reqWidth;
    public final Uri uri;
    public final WeakReference<CropImageView> viewRef;

    /**
     * The error constructor leaves bitmap null and sampleSize and degrees 0. The success
     * constructor leaves error null.
     */
    public static final class CropResult {
        public final Bitmap bitmap;
        public final Exception error;
        public final int degrees;
        public final Uri uri;
        public final int sampleSize;

        public CropResult(Uri uri, Bitmap bitmap, int sampleSize, int degrees) {
            this.uri = uri;
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
            this.degrees = degrees;
            this.error = null;
        }

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.bitmap = null;
            this.sampleSize = 0;
            this.degrees = 0;
            this.error = error;
        }
    }

    @Override
    public CropResult doInBackground(Void... params) {
        // Stays null when the task is found cancelled at either check. onPostExecute then does
        // nothing.
        CropResult result = null;
        try {
            if (!isCancelled()) {
                BitmapHelper.ScaledBitmap bitmapSampled = BitmapHelper.loadScaledBitmap(this.context, this.uri, this.reqWidth, this.reqHeight);
                if (!isCancelled()) {
                    // Cancellation is checked again after the slow load, so the rotation step is
                    // skipped once the task has been cancelled.
                    BitmapHelper.RotatedBitmap bitmapWithExif = BitmapHelper.applyExifRotation(bitmapSampled.bitmap, this.context, this.uri);
                    return new CropResult(this.uri, bitmapWithExif.bitmap, bitmapSampled.sampleSize, bitmapWithExif.degrees);
                }
            }
            return result;
        } catch (Exception e) {
            // Any failure in loading or rotating is returned with its uri rather than thrown, so
            // the view receives the error as a result.
            return new CropResult(this.uri, e);
        }
    }

    @Override
    public void onPostExecute(CropResult result) {
        if (result != null) {
            boolean completeCalled = false;
            if (!isCancelled()) {
                CropImageView view = this.viewRef.get();
                if (view != null) {
                    completeCalled = true;
                    view.onBitmapLoaded(result);
                }
            }
            // Nobody took the bitmap, so free it
            if (!completeCalled && result.bitmap != null) {
                result.bitmap.recycle();
            }
        }
    }

    public BitmapCropTask(CropImageView cropImageView, Uri uri) {
        this.uri = uri;
        this.viewRef = new WeakReference<>(cropImageView);
        this.context = cropImageView.getContext();
        DisplayMetrics metrics = cropImageView.getResources().getDisplayMetrics();
        // On high-density screens the requested size is scaled down by the density
        double densityAdj = metrics.density > 1.0f ? (double) (1.0f / metrics.density) : 1.0d;
        // For example, density 2.0 on a 1080x1920 screen gives 540x960. At density 1.0 or below,
        // the pixel size is used unchanged.
        this.reqWidth = (int) (((double) metrics.widthPixels) * densityAdj);
        this.reqHeight = (int) (((double) metrics.heightPixels) * densityAdj);
    }
}
