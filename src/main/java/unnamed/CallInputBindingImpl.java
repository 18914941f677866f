package unnamed;

import android.widget.TextView;

/** The calls screen's address input; edits reach the model through TypedDelegate kind 18. */
public final class CallInputBindingImpl {
    public final TextView textInput;
    public CallsViewModel viewModel;

    public CallInputBindingImpl(TextView textInput) {
        this.textInput = textInput;
    }
}
