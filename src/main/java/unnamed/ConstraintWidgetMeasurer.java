/*
 * Measures the Android view behind each layout widget for a constraint solver and reports the size
 * back through a WidgetMeasure. The caller fills in the parent's measure specs and padding fields
 * before calling measureChild, which reads them for every child. measureChild turns the widget's
 * horizontal and vertical behaviours into MeasureSpecs and may reuse the last measurement when the
 * new specs still fit it. Otherwise it measures the view, clamps the size to min and max, applies
 * a dimension ratio and measures again if the size moved. It ends by writing width, height,
 * baseline and whether the solver needs another pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintWidgetMeasurer {
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout layoutContainer;
    public int heightMeasureSpec;
    /**
     * Passed as the padding total when width specs for children are built, while paddingStart plus
     * paddingEnd is passed for height specs.
     */
    public int heightSize;
    public int paddingEnd;
    public int paddingStart;
    public int paddingBottom;
    public int widthMeasureSpec;

    public ConstraintWidgetMeasurer(ConstraintLayout constraintLayout, ConstraintLayout layoutContainer) {
        this.constraintLayout = constraintLayout;
        this.layoutContainer = layoutContainer;
    }

    /**
     * Returns true when a view measured with currentSpec would give the same result under
     * targetSpec. That holds when the specs are equal, or when the target is EXACTLY at the size
     * the view already has and the old spec was AT_MOST or UNSPECIFIED. Example: old AT_MOST 500,
     * new EXACTLY 120, width 120 gives true; EXACTLY 130 gives false.
     */
    public static boolean isSpecCompatible(int currentSpec, int targetSpec, int targetDimension) {
        if (currentSpec == targetSpec) {
            return true;
        }
        int currentMode = View.MeasureSpec.getMode(currentSpec);
        int targetMode = View.MeasureSpec.getMode(targetSpec);
        int targetSize = View.MeasureSpec.getSize(targetSpec);
        return targetMode == View.MeasureSpec.EXACTLY
                && (currentMode == View.MeasureSpec.AT_MOST || currentMode == View.MeasureSpec.UNSPECIFIED)
                && targetDimension == targetSize;
    }

    /** Measures the view behind a widget and writes the outcome into the given measure. */
    public final void measureChild(LayoutWidget widget, WidgetMeasure measureResult) {
        WidgetAnchor rightAnchor;
        WidgetAnchor leftAnchor;
        int widthSpec;
        int heightSpec;
        // A null widget leaves the measure untouched, a GONE one reports zero size and baseline,
        // and a widget without a parent is skipped.
        if (widget == null) {
            return;
        }
        rightAnchor = widget.rightAnchor;
        leftAnchor = widget.leftAnchor;

        if (widget.visibility == View.GONE) {
            measureResult.measuredWidth = 0;
            measureResult.measuredHeight = 0;
            measureResult.measuredBaseline = 0;
            return;
        }

        if (widget.parent == null) {
            return;
        }

        int horizontalSpec = measureResult.horizontalBehavior;
        int verticalSpec = measureResult.verticalBehavior;
        int horizontalSize = measureResult.horizontalDimension;
        int verticalSize = measureResult.verticalDimension;
        int paddingTotal = this.paddingStart + this.paddingEnd;
        int heightContentSize = this.heightSize;
        View child = widget.view;

        // Case 0 fixes the width at the stored dimension. Cases 1 and 2 wrap content inside the
        // parent spec. Case 2 then switches to EXACTLY at the widget's current width under
        // strategy 2, and under strategy 1 too, unless the width is match-constraint (mode 1), the
        // view's measured height differs from the widget's and the widget is not horizontally
        // resolved. Case 3 requests MATCH_PARENT after adding both anchor margins to the padding.
        switch (EnumSupport.ordinalOf(horizontalSpec)) {
            case 0:
                widthSpec = View.MeasureSpec.makeMeasureSpec(horizontalSize, View.MeasureSpec.EXACTLY);
                break;
            case 1:
                widthSpec = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, heightContentSize, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 2:
                widthSpec = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, heightContentSize, ViewGroup.LayoutParams.WRAP_CONTENT);
                boolean matchConstraint = widget.widthMatchMode == 1;
                int measureStrategy = measureResult.measureStrategy;
                if (measureStrategy == 1 || measureStrategy == 2) {
                    boolean heightMatches = child.getMeasuredHeight() == widget.getHeight();
                    if (measureResult.measureStrategy == 2 || !matchConstraint || (matchConstraint && heightMatches) || widget.isHorizontallyResolved()) {
                        widthSpec = View.MeasureSpec.makeMeasureSpec(widget.getWidth(), View.MeasureSpec.EXACTLY);
                    }
                }
                break;
            case 3:
                int startMargin = 0;
                if (rightAnchor != null) {
                    startMargin = rightAnchor.margin;
                }
                if (leftAnchor != null) {
                    startMargin += leftAnchor.margin;
                }
                widthSpec = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, heightContentSize + startMargin, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            default:
                widthSpec = 0;
                break;
        }

        // The height spec follows the same four cases with width and height swapped, using
        // paddingStart plus paddingEnd as the padding.
        switch (EnumSupport.ordinalOf(verticalSpec)) {
            case 0:
                heightSpec = View.MeasureSpec.makeMeasureSpec(verticalSize, View.MeasureSpec.EXACTLY);
                break;
            case 1:
                heightSpec = ViewGroup.getChildMeasureSpec(this.heightMeasureSpec, paddingTotal, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 2:
                heightSpec = ViewGroup.getChildMeasureSpec(this.heightMeasureSpec, paddingTotal, ViewGroup.LayoutParams.WRAP_CONTENT);
                boolean matchConstraint = widget.heightMatchMode == 1;
                int measureStrategy = measureResult.measureStrategy;
                if (measureStrategy == 1 || measureStrategy == 2) {
                    boolean widthMatches = child.getMeasuredWidth() == widget.getWidth();
                    if (measureResult.measureStrategy == 2 || !matchConstraint || (matchConstraint && widthMatches) || widget.isVerticallyResolved()) {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(widget.getHeight(), View.MeasureSpec.EXACTLY);
                    }
                }
                break;
            case 3:
                int baselineTotal = 0;
                int verticalPadding = this.heightMeasureSpec;
                if (leftAnchor != null) {
                    baselineTotal = widget.topAnchor.margin;
                }
                if (rightAnchor != null) {
                    baselineTotal += widget.bottomAnchor.margin;
                }
                heightSpec = ViewGroup.getChildMeasureSpec(verticalPadding, paddingTotal + baselineTotal, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            default:
                heightSpec = 0;
                break;
        }

        LayoutWidget panel = widget.parent;
        ConstraintLayout constraintWidget = this.constraintLayout;
        // Reuse the previous measurement when the new specs still fit it.
        if (panel != null && OptimizerFlags.isEnabled(constraintWidget.l, 256) && child.getMeasuredWidth() == widget.getWidth() && child.getMeasuredWidth() < panel.getWidth()
                && child.getMeasuredHeight() == widget.getHeight() && child.getMeasuredHeight() < panel.getHeight()
                && child.getBaseline() == widget.baselineDistance && !widget.isMeasureRequested()) {
            // This shortcut runs only with optimizer flag 256 set, a view whose measured size
            // equals the widget's and is strictly smaller than the parent's, an unchanged baseline
            // and no pending measure request; only then are the last specs compared.
            boolean widthCompatible = isSpecCompatible(widget.lastWidthSpec, widthSpec, widget.getWidth());
            boolean heightCompatible = isSpecCompatible(widget.lastHeightSpec, heightSpec, widget.getHeight());
            if (widthCompatible && heightCompatible) {
                measureResult.measuredWidth = widget.getWidth();
                measureResult.measuredHeight = widget.getHeight();
                measureResult.measuredBaseline = widget.baselineDistance;
                return;
            }
        }

        boolean matchParentHorizontal = horizontalSpec == 3;
        boolean matchParentVertical = verticalSpec == 3;
        boolean wrapContentVertical = verticalSpec == 4 || verticalSpec == 1;
        boolean wrapContentHorizontal = horizontalSpec == 4 || horizontalSpec == 1;
        // constraintVertical means the width is in behaviour 3 with a positive ratio, so the width
        // can be derived from the height; constraintHorizontal is the mirror case for the height.
        boolean constraintVertical = matchParentHorizontal && widget.dimensionRatio > 0.0f;
        boolean constraintHorizontal = matchParentVertical && widget.dimensionRatio > 0.0f;
        if (child == null) {
            return;
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) child.getLayoutParams();
        int width;
        int height;
        int baseline;
        // The view is measured unless the strategy is neither 1 nor 2 and both axes are in
        // behaviour 3 with match mode 0; that case reports zero width, height and baseline.
        if (measureResult.measureStrategy == 1
                || measureResult.measureStrategy == 2
                || !matchParentHorizontal
                || widget.widthMatchMode != 0
                || !matchParentVertical
                || widget.heightMatchMode != 0) {
            // A VirtualLayoutView paired with a VirtualLayoutWidget is measured through
            // measureVirtual with the widget; any other view uses View.measure.
            if (child instanceof VirtualLayoutView && widget instanceof VirtualLayoutWidget) {
                VirtualLayoutView measurable = (VirtualLayoutView) child;
                VirtualLayoutWidget measurer = (VirtualLayoutWidget) widget;
                measurable.measureVirtual(measurer, widthSpec, heightSpec);
            } else {
                child.measure(widthSpec, heightSpec);
            }
            // The specs are stored for isSpecCompatible on a later pass, and the pending request
            // flag is cleared.
            widget.lastWidthSpec = widthSpec;
            widget.lastHeightSpec = heightSpec;
            widget.measureRequested = false;
            int oldMeasuredWidth = child.getMeasuredWidth();
            int oldMeasuredHeight = child.getMeasuredHeight();
            baseline = child.getBaseline();

            // Min and max limits apply only when positive, with min first, so max wins if they
            // conflict: a measured 30 with min 48 gives 48, and a max of 40 then gives 40.
            int minWidth = widget.minWidth;
            width = minWidth > 0 ? Math.max(minWidth, oldMeasuredWidth) : oldMeasuredWidth;
            int maxWidth = widget.maxWidth;
            width = maxWidth > 0 ? Math.min(maxWidth, width) : width;
            int minHeight = widget.minHeight;
            height = minHeight > 0 ? Math.max(minHeight, oldMeasuredHeight) : oldMeasuredHeight;
            int maxHeight = widget.maxHeight;
            height = maxHeight > 0 ? Math.min(maxHeight, height) : height;

            // Unless optimizer flag 1 is set, a ratio axis that wraps content is derived from the
            // other axis and rounded: ratio 1.5 with height 100 gives width 150, and width 150
            // with ratio 1.5 gives height 100.
            if (!OptimizerFlags.isEnabled(constraintWidget.l, 1)) {
                if (constraintVertical && wrapContentVertical) {
                    width = (int) ((widget.dimensionRatio * (float) height) + 0.5f);
                } else if (constraintHorizontal && wrapContentHorizontal) {
                    height = (int) (((float) width / widget.dimensionRatio) + 0.5f);
                }
            }

            // When clamping or the ratio changed a size, only that axis is pinned with EXACTLY and
            // the view is measured again, so the reported values are the ones the view took.
            if (oldMeasuredWidth != width || oldMeasuredHeight != height) {
                if (oldMeasuredWidth != width) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                }
                if (oldMeasuredHeight != height) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
                }
                child.measure(widthSpec, heightSpec);
                widget.lastWidthSpec = widthSpec;
                widget.lastHeightSpec = heightSpec;
                widget.measureRequested = false;
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
                baseline = child.getBaseline();
            }
        } else {
            width = 0;
            height = 0;
            baseline = 0;
        }

        // True when the view reported a baseline (-1 means none), or
        // when its layout params ask for one.
        boolean hasBaseline = baseline != -1;
        // Asks for a solver pass when the size differs from the dimensions the solver put in the
        // measure.
        boolean measuredDimensionMismatch = width != measureResult.horizontalDimension || height != measureResult.verticalDimension;
        if (layoutParams.needsBaseline) {
            hasBaseline = true;
        }
        // A changed baseline also asks for a solver pass, but only when the view reports one.
        if (hasBaseline && baseline != -1 && widget.baselineDistance != baseline) {
            measuredDimensionMismatch = true;
        }

        measureResult.measuredWidth = width;
        measureResult.measuredHeight = height;
        measureResult.measuredHasBaseline = hasBaseline;
        measureResult.measuredBaseline = baseline;
        measureResult.measuredNeedsSolverPass = measuredDimensionMismatch;
    }
}
