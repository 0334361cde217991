/*
 * Holds the loaded bitmap and a crop window in bitmap pixels. Each move converts the screen delta
 * into bitmap pixels and clamps the window to the bitmap; each draw maps the window back out
 * through windowOnScreen. getCroppedImage and rotateImage need a bitmap from onBitmapLoaded first.
 * edges, lastX and lastY carry one gesture's state from its down event to the moves that follow.
 */
package com.lorleria.photo.camera.calculator.tools.zone.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.calculator.crop.BitmapCropTask;

/**
 * Shows a picture with a crop window over it. Dragging inside the window moves it, dragging near
 * an edge or corner resizes it. The window is kept in bitmap pixels and mapped to the screen
 * through the image matrix.
 */
public class CropImageView extends ImageView {
    public Bitmap bitmap;
    public RectF window = new RectF();
    // grabbed edges: 1 left, 2 top, 4 right, 8 bottom; 16 moves the whole window
    public int edges;
    public float lastX;
    public float lastY;
    public Paint paint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setImageUriAsync(Uri uri) {
        new BitmapCropTask(this, uri).execute();
    }

    public void onBitmapLoaded(BitmapCropTask.CropResult result) {
        if (result.bitmap != null) {
            bitmap = result.bitmap;
            // A new picture resets the window to cover all of it; a null bitmap leaves the old
            // picture and window in place.
            window.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            setImageBitmap(bitmap);
        }
    }

    public Bitmap getCroppedImage() {
        Rect r = new Rect();
        // The window is rounded to whole pixels before the copy.
        window.round(r);
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    // turns the picture and its window clockwise
    public void rotateImage(int degrees) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        RectF box = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(box);
        // The rotated box can start at negative coordinates, so it is shifted to the origin, where
        // createBitmap also places its output. The window, mapped next, then lines up with the new
        // bitmap. For 90 degrees on 400x300, a point (x, y) lands at (300 - y, x).
        matrix.postTranslate(-box.left, -box.top);
        matrix.mapRect(window);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        setImageBitmap(bitmap);
    }

    public RectF windowOnScreen() {
        RectF r = new RectF(window);
        getImageMatrix().mapRect(r);
        // The image matrix leaves out the view's padding, so it is added here to match where the
        // picture is drawn.
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawRect(windowOnScreen(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            RectF r = windowOnScreen();
            // near is 24dp, which is 48 px at density 2. On a window spanning x 100 to 400, a
            // touch at x 120 grabs the left edge, since it is below both 148 and 250. A touch in
            // the middle band sets no edge bit and falls back to 16.
            float near = 24 * getResources().getDisplayMetrics().density;
            RectF grab = new RectF(r);
            grab.inset(-near, -near);
            edges = 0;
            if (grab.contains(x, y)) {
                edges = (x < r.left + near && x < r.centerX() ? 1 : 0) | (y < r.top + near && y < r.centerY() ? 2 : 0)
                        | (x > r.right - near && x >= r.centerX() ? 4 : 0) | (y > r.bottom - near && y >= r.centerY() ? 8 : 0);
                if (edges == 0) {
                    edges = 16;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && edges != 0) {
            float[] values = new float[9];
            getImageMatrix().getValues(values);
            // Dividing by the matrix scale turns screen movement into bitmap pixels; lastX holds
            // the previous event, which may be the down.
            float dx = (x - lastX) / values[Matrix.MSCALE_X];
            float dy = (y - lastY) / values[Matrix.MSCALE_Y];
            float w = bitmap.getWidth();
            float h = bitmap.getHeight();
            // Resizing keeps the window at least 20 px, or the bitmap's shorter side if that is
            // smaller.
            float min = Math.min(20, Math.min(w, h));
            if (edges == 16) {
                // The offset is clamped so the window stops at the bitmap border and keeps its
                // size.
                window.offset(Math.max(-window.left, Math.min(dx, w - window.right)), Math.max(-window.top, Math.min(dy, h - window.bottom)));
            }
            if ((edges & 1) != 0) {
                window.left = Math.max(0, Math.min(window.left + dx, window.right - min));
            }
            if ((edges & 2) != 0) {
                window.top = Math.max(0, Math.min(window.top + dy, window.bottom - min));
            }
            if ((edges & 4) != 0) {
                window.right = Math.min(w, Math.max(window.right + dx, window.left + min));
            }
            if ((edges & 8) != 0) {
                window.bottom = Math.min(h, Math.max(window.bottom + dy, window.top + min));
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        // A down outside the grab area returns false, so the view takes no part in the rest of
        // that gesture.
        return edges != 0;
    }
}
