// Stands in for androidx.slidingpanelayout.widget.SlidingPaneLayout: a horizontal LinearLayout holding the list pane and the detail pane side by side.
package androidx.slidingpanelayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SlidingPaneLayout extends LinearLayout {
    public SlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
