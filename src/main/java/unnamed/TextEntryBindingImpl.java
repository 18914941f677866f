package unnamed;

import android.widget.TextView;

/** A text entry row; edits reach the model through TypedDelegate kind 0. */
public final class TextEntryBindingImpl {
    public final TextView textInput;
    public TextEntryModel model;

    public TextEntryBindingImpl(TextView textInput) {
        this.textInput = textInput;
    }
}
