package com.otaliastudios.cameraview;

// Stand-in for the camera device library's Flash (no camera is reached): the value the app sets.
public enum Flash {
    OFF
}
