package com.otaliastudios.cameraview;

/**
 * Stand-in for the camera device library's CameraListener (no camera is reached):
 * onPictureTaken(jpeg) receives each picture taken, as JPEG bytes.
 */
public abstract class CameraListener {
    public abstract void onPictureTaken(byte[] jpeg);
}
