package unnamed;

import android.widget.TextView;

/** A dialog's text entry; edits reach the model through TypedDelegate's default kind. */
public final class DialogTextEntryBindingImpl {
    public final TextView textInput;
    public TextEntryModel model;

    public DialogTextEntryBindingImpl(TextView textInput) {
        this.textInput = textInput;
    }
}
