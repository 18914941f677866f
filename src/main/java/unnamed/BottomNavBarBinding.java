package unnamed;

import android.view.View;

/** The bottom_nav_bar layout included by the main activity's layout. */
public final class BottomNavBarBinding extends ModelBinding<ListViewModel> {
    public BottomNavBarBinding(View root) {
        super(root);
    }
}
