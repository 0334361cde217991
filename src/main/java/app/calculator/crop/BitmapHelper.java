/*
 * Loads a picture from a content Uri and can turn it upright. loadScaledBitmap reads only the
 * bounds first, then decodes again with a chosen sample size. Each pass opens a fresh stream from
 * the resolver through decode. applyExifRotation reads the orientation tag from yet another stream
 * and rotates the bitmap it is handed. Each result type pairs the bitmap with the number a caller
 * needs to map back to the source: the sample size or the degrees turned.
 */
package app.calculator.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picture at a power-of-two sample size that keeps it at least the requested size, and
 * turns it upright by its EXIF orientation.
 */
public class BitmapHelper {
    public static ScaledBitmap loadScaledBitmap(Context context, Uri uri, int reqWidth, int reqHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(context, uri, options);
        options.inSampleSize = 1;
        // The sample doubles only while both halved sides still reach the request. For a 4000x3000
        // picture and a 1000x1000 request: at 1, 2000 and 1500 both pass, so it becomes 2; at 2,
        // 1000 passes but 750 fails, so the picture decodes at 2000x1500.
        while (options.outWidth / 2 / options.inSampleSize >= reqWidth && options.outHeight / 2 / options.inSampleSize >= reqHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        ScaledBitmap result = new ScaledBitmap();
        result.bitmap = decode(context, uri, options);
        result.sampleSize = options.inSampleSize;
        return result;
    }

    public static RotatedBitmap applyExifRotation(Bitmap bitmap, Context context, Uri uri) throws IOException {
        int orientation;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }
        RotatedBitmap result = new RotatedBitmap();
        // Mirrored and unknown orientations match none of the three and count as 0, so the bitmap
        // comes back as given.
        result.degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        result.bitmap = bitmap;
        if (result.degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(result.degrees);
            result.bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return result;
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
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
