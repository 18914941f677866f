package org.linphone.ui.call.conference.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

import unnamed.TaskRunnable;

/**
 * Lays out conference participants in a grid of square cells of childSize pixels: as many columns
 * as the square root of the count (rounded up), each cell as large as the width and height allow.
 */
public class GridBoxLayout extends GridLayout {
    public int childSize;

    public GridBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int columns() {
        return (int) Math.ceil(Math.sqrt(getChildCount()));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        setColumnCount(columns());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int count = getChildCount();
        if (count > 0) {
            int columns = columns();
            childSize = Math.min((right - left) / columns, (bottom - top) / ((count + columns - 1) / columns));
            for (int i = 0; i < count; i++) {
                if (getChildAt(i).getLayoutParams().width != childSize) {
                    // Resized after this pass (the task asks for another one).
                    post(new TaskRunnable(getChildAt(i), this, (byte) 9));
                }
            }
        }
    }
}
