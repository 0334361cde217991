package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the MathView LaTeX renderer (no renderer is built in): it shows the text it is
 * given as plain text, and ignores the renderer's config script.
 */
public class MathView extends TextView {
    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void config(String config) {
    }
}
