package unnamed;

import android.view.View;

/** The call screen's views: its bottom sheet. */
public class ActiveCallBinding {
    public final View root;
    public final CallBottomSheetBinding bottomSheet;

    public ActiveCallBinding(View root, CallBottomSheetBinding bottomSheet) {
        this.root = root;
        this.bottomSheet = bottomSheet;
    }
}
