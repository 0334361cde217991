package com.otaliastudios.cameraview;

// Stand-in for the camera device library's Facing (no camera is reached): the value the app sets.
public enum Facing {
    BACK
}
