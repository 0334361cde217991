package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.camera.lifecycle.D;

// SKELETON: compile-only, issue 6 writes it
public class CameraView extends FrameLayout {
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlash(Flash flash) {
    }

    public void setFacing(Facing facing) {
    }

    public void setSessionType(SessionType type) {
    }

    public void setJpegQuality(int quality) {
    }

    public void a(D listener) {
    }

    public void e() {
    }

    public void f() {
    }

    public void a() {
    }

    public void a(float x, float y) {
    }

    public class a_2 {
        public void a(Object frame) {
        }

        public void a() {
        }
    }
}
