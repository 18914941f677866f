package unnamed;

import android.widget.TextView;

/** The calls screen's search field; edits reach the model through TypedDelegate kind 19. */
public final class CallSearchBindingImpl {
    public final TextView textInput;
    public CallsViewModel viewModel;

    public CallSearchBindingImpl(TextView textInput) {
        this.textInput = textInput;
    }
}
