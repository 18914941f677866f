package unnamed;

import android.widget.TextView;

/** A conversation's message input; edits reach the model through TypedDelegate kind 4. */
public final class ConversationInputBinding {
    public final TextView textInput;
    public ConversationViewModel viewModel;

    public ConversationInputBinding(TextView textInput) {
        this.textInput = textInput;
    }
}
