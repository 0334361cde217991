package com.lorleria.photo.camera.calculator.tools.zone.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.calculator.crop.BitmapCropTask;

// SKELETON: compile-only, issue 7 writes it
public class CropImageView extends ImageView {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUriAsync(Uri uri) {
    }

    public void onBitmapLoaded(BitmapCropTask.CropResult result) {
    }

    public Bitmap getCroppedImage() {
        return null;
    }

    public void a(int degrees) {
    }
}
