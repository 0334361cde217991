package app.calculator.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

// SKELETON: compile-only, issue 7 writes it
public class BitmapHelper {
    public static ScaledBitmap loadScaledBitmap(Context context, Uri uri, int reqWidth, int reqHeight) {
        return null;
    }

    public static RotatedBitmap applyExifRotation(Bitmap bitmap, Context context, Uri uri) {
        return null;
    }

    public static class ScaledBitmap {
        public Bitmap bitmap;
        public int sampleSize;
    }

    public static class RotatedBitmap {
        public Bitmap bitmap;
        public int degrees;
    }
}
