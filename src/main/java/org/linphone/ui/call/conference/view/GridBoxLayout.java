package org.linphone.ui.call.conference.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Lays out conference participants in a grid of square cells of childSize pixels. */
public class GridBoxLayout extends LinearLayout {
    public int childSize;

    public GridBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
