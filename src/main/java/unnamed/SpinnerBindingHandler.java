package unnamed;

import android.view.View;

/** The settings_advanced_calls_early_media row included by the advanced call settings layout. */
public final class SpinnerBindingHandler extends ModelBinding<CallsViewModel> {
    public SpinnerBindingHandler(View root) {
        super(root);
    }
}
