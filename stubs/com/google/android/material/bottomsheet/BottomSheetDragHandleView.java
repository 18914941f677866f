// Stand-in for com.google.android.material.bottomsheet.BottomSheetDragHandleView: a handle image that follows the state of the sheet it sits in (activated while expanded).
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import unnamed.SheetStateListener;

/**
 * Only sets activated from the sheet state; the library handle also expands or collapses the sheet
 * on click and accessibility actions.
 */
public class BottomSheetDragHandleView extends ImageView {
    private final SheetStateListener listener = new SheetStateListener(this, (byte) 3);
    private BottomSheetBehavior behavior;

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewParent p = getParent(); behavior == null && p instanceof View; p = p.getParent()) {
            behavior = BottomSheetBehavior.BEHAVIORS.get(p);
        }
        if (behavior != null) {
            behavior.addBottomSheetCallback(listener);
            d(behavior.getState());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (behavior != null) {
            behavior.removeBottomSheetCallback(listener);
            behavior = null;
        }
        super.onDetachedFromWindow();
    }

    /** Follows the sheet's new state. */
    public void d(int state) {
        setActivated(state == 3);
    }
}
