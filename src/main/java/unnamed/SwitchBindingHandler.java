package unnamed;

import android.view.View;

/** The settings_advanced_calls_auto_answer row included by the advanced call settings layout. */
public final class SwitchBindingHandler extends ModelBinding<CallsViewModel> {
    public SwitchBindingHandler(View root) {
        super(root);
    }
}
