package unnamed;

import android.view.View;

/** The main_activity_top_bar layout included by the main activity's layout. */
public final class MainActivityTopBarBinding extends ModelBinding<ListViewModel> {
    public MainActivityTopBarBinding(View root) {
        super(root);
    }
}
