/*
 * Handles a click by hiding one bottom sheet and fully expanding the other, using the two
 * behaviours and the mode byte fixed at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final byte mode;
    public final BottomSheetBehavior collapsedSheet;
    public final BottomSheetBehavior expandedSheet;

    public BottomSheetClickListener(BottomSheetBehavior collapsedSheet, BottomSheetBehavior expandedSheet, byte mode) {
        this.mode = mode;
        this.collapsedSheet = collapsedSheet;
        this.expandedSheet = expandedSheet;
    }

    @Override
    public final void onClick(View v) {
        byte mode = this.mode;
        BottomSheetBehavior expandedSheet = this.expandedSheet;
        BottomSheetBehavior collapsedSheet = this.collapsedSheet;
        // Hides the first sheet and expands the second one
        switch (mode) {
            case 0:
                // State 5 is BottomSheetBehavior.STATE_HIDDEN and state 3 is STATE_EXPANDED.
                collapsedSheet.setState(5);
                expandedSheet.setState(3);
                return;
            case 1:
                collapsedSheet.setState(5);
                expandedSheet.setState(3);
                return;
            case 2:
                collapsedSheet.setState(5);
                expandedSheet.setState(3);
                return;
            default:
                collapsedSheet.setState(5);
                expandedSheet.setState(3);
                return;
        }
    }
}
