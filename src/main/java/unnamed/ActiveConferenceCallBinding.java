package unnamed;

import android.view.View;

/** The conference call screen's views: its bottom sheet. */
public class ActiveConferenceCallBinding {
    public final View root;
    public final CallBottomSheetBinding bottomSheet;

    public ActiveConferenceCallBinding(View root, CallBottomSheetBinding bottomSheet) {
        this.root = root;
        this.bottomSheet = bottomSheet;
    }
}
