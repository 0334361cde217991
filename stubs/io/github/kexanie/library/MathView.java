package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// SKELETON: compile-only, issue 7 writes it
public class MathView extends TextView {
    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(String config) {
    }
}
