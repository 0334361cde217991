package com.otaliastudios.cameraview;

// SKELETON: compile-only, issue 6 writes it
public enum Flash {
    OFF
}
