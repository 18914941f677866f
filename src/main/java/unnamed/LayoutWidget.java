/*
 * Plain mutable state for one child of a constraint layout: four anchors, the parent widget and
 * view, solved width and height, size bounds, match modes, ratio, baseline and resolution flags.
 * Fields are public and written directly, and the getters only read them back.
 */
package unnamed;

import android.view.View;

/** A constraint layout child as the solver sees it: solved size, anchors, bounds and the last measure specs. */
public class LayoutWidget {
    public final WidgetAnchor leftAnchor = new WidgetAnchor();
    public final WidgetAnchor topAnchor = new WidgetAnchor();
    public final WidgetAnchor rightAnchor = new WidgetAnchor();
    public final WidgetAnchor bottomAnchor = new WidgetAnchor();
    public LayoutWidget parent;
    public View view;
    public int visibility;
    public int width;
    public int height;
    public int widthMatchMode;
    public int heightMatchMode;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public int baselineDistance;
    public int lastWidthSpec;
    public int lastHeightSpec;
    public float dimensionRatio;
    public boolean horizontallyResolved;
    public boolean verticallyResolved;
    /**
     * Starts true, so a new widget reads as needing a measure until something clears the flag.
     */
    public boolean measureRequested = true;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isHorizontallyResolved() {
        return horizontallyResolved;
    }

    public boolean isVerticallyResolved() {
        return verticallyResolved;
    }

    public boolean isMeasureRequested() {
        return measureRequested;
    }
}
