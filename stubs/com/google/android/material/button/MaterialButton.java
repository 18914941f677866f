// Stand-in for com.google.android.material.button.MaterialButton: a platform Button that can keep layout params saved for a later restore.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class MaterialButton extends Button {
    /** Layout params saved while the button is temporarily resized, null when none. */
    public LinearLayout.LayoutParams G;
    /** A size saved with G; -2.1474836E9 when none. */
    public float D = -2.1474836E09F;

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
