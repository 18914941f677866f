// Stands in for androidx.constraintlayout.widget.ConstraintLayout: a FrameLayout whose children carry constraint layout params.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The library's ConstraintLayout extends ViewGroup and places children by solving their
 * constraints; this stub extends FrameLayout, so its inherited measure and layout stack children
 * by gravity and ignore any constraints.
 */
public class ConstraintLayout extends FrameLayout {
    /** Optimizer flags: 1 skips the ratio step, 256 reuses compatible measurements. */
    public int l;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(-2, -2);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof MarginLayoutParams m ? new LayoutParams(m) : new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public float bias = 0.5f;
        public boolean needsBaseline;

        /**
         * The library's XML constructor reads the layout_constraint attributes; this one passes
         * attrs to FrameLayout.LayoutParams, so only size, margin and gravity are read, bias stays
         * 0.5 and needsBaseline stays false.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }
}
