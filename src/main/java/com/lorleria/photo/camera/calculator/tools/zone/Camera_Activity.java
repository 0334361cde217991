/*
 * Shows a full-screen back-camera preview for taking a still picture, and passes the saved picture
 * on to CameraCalculator_Activity. onCreate builds the progress dialog, configures the CameraView
 * and sizes the capture button from the screen width, while onResume and onPause start and stop
 * the preview. Touch, capture and picture events go to listener objects that are built with this
 * activity. SaveImageTask writes a bitmap to storage off the main thread and shows the dialog
 * while it runs. On success it opens the next screen with the file path and finishes this one.
 */
package com.lorleria.photo.camera.calculator.tools.zone;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.calculator.listeners.CameraTouchListener;
import app.calculator.listeners.CaptureListener;
import app.calculator.listeners.PictureCallback;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Facing;
import com.otaliastudios.cameraview.Flash;
import com.otaliastudios.cameraview.SessionType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Camera_Activity extends AppCompatActivity {

    public CameraView cameraView;
    /**
     * Display width in pixels, read once in onCreate; layoutCaptureButton scales its sizes against
     * it.
     */
    public int screenWidth;
    public ProgressDialog progressDialog;
    public ImageView captureButton;

    /**
     * Must run after setContentView, because it looks the camera view up in the inflated layout;
     * it fixes the flash off, the back lens, picture sessions and JPEG quality 100.
     */
    public void setupCamera() {
        cameraView = findViewById(R.id.camera_view);
        cameraView.setFlash(Flash.OFF);
        cameraView.setFacing(Facing.BACK);
        cameraView.setOnTouchListener(new CameraTouchListener(this));
        // Register the picture callback
        cameraView.addCameraListener(new PictureCallback(this));
        cameraView.setSessionType(SessionType.PICTURE);
        cameraView.setJpegQuality(100);
    }

    @Override
    public void onResume() {
        // The preview is started on each resume and stopped on each pause, so the camera is used
        // only while this screen is in the foreground.
        cameraView.start();
        super.onResume();
    }

    @Override
    public void onPause() {
        cameraView.stop();
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shining_camera_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must be set before layoutCaptureButton runs, because that method scales against this
        // width.
        this.screenWidth = getResources().getDisplayMetrics().widthPixels;

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Capturing");
        progressDialog.setCancelable(false);

        setupCamera();

        captureButton = findViewById(R.id.capture);

        captureButton.setOnClickListener(new CaptureListener(this));
        // Has to follow the assignments of screenWidth and captureButton above, which it reads.
        layoutCaptureButton();
    }

    public void layoutCaptureButton() {
        // Sizes scale from a 1080-pixel-wide design: with screenWidth 720 the button is
        // 170*720/1080 = 113 px square (113.33 truncated) and the bottom margin is 100*720/1080 =
        // 66 px; multiplying before dividing keeps precision that dividing first would lose.
        RelativeLayout.LayoutParams captureButtonLayoutParams = new RelativeLayout.LayoutParams(170 * screenWidth / 1080, 170 * screenWidth / 1080);
        captureButtonLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        captureButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        captureButtonLayoutParams.setMargins(0, 0, 0, 100 * screenWidth / 1080);
        captureButton.setLayoutParams(captureButtonLayoutParams);
    }


    /**
     * Writes the captured bitmap to a fixed JPEG file, then opens CameraCalculator_Activity with
     * that file's path and closes this screen; if the file can't be written, it stays.
     */
    public class SaveImageTask extends AsyncTask<String, String, String> {

        public File outputFile;

        public Bitmap bitmap;

        public SaveImageTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public String doInBackground(String... strings) {

            FileOutputStream fileOutputStream = null;

            // The folder sits on shared external storage and is named after the app_name string;
            // mkdirs creates missing parents and just returns false when the folder already
            // exists.
            String file_path = Environment.getExternalStorageDirectory()
                    + "/" + getResources().getString(R.string.app_name);

            File dir = new File(file_path);
            dir.mkdirs();

            // Every save uses the same name, so each capture replaces the previous picture, and
            // the old file is deleted before the new one is written.
            outputFile = new File(dir, "img.jpg");
            if (outputFile.exists()) {
                outputFile.delete();
            }

            try {
                fileOutputStream = new FileOutputStream(outputFile);

                // compress reports a failed write, such as a full storage, by returning false.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                    throw new IOException("JPEG not written");
                }
                // On success the stream is closed here and again in finally; closing an already
                // closed FileOutputStream has no effect.
                fileOutputStream.flush();
                fileOutputStream.close();
                bitmap.recycle();
                return outputFile.getAbsolutePath();
            } catch (Exception e) {
                // Any failure, including the IOException for a failed compress, is logged and ends
                // in the null return below.
                Log.e("Save : ", "Failed" + e.toString());
            } finally {
                // The stream is null when opening the file threw, so there is nothing to close.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            // null tells onPostExecute that no picture was saved.
            return null;
        }

        @Override
        public void onPreExecute() {
            // The dialog was made non-cancelable in onCreate, so it stays up until onPostExecute
            // cancels it.
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(String path) {
            progressDialog.cancel();
            // Recycling here also frees the bitmap when the save failed, because doInBackground
            // recycles it only on success.
            bitmap.recycle();

            System.gc();
            if (path == null) {
                // Nothing was saved: stay on the camera so the user can capture again.
                Toast.makeText(getApplicationContext(), "Saving the picture failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent i = new Intent(getApplicationContext(), CameraCalculator_Activity.class);
            // Passes the absolute file path under the key "path"; on this branch it equals path.
            i.putExtra("path", outputFile.getAbsolutePath());
            startActivity(i);
            // Finishing removes the camera screen from the back stack, so going back from the next
            // screen skips it.
            finish();
            super.onPostExecute(path);
        }
    }
}
