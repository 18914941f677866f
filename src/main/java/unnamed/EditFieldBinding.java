package unnamed;

import android.widget.TextView;

/** An edit field; edits reach the model through TypedDelegate kind 14. */
public final class EditFieldBinding {
    public final TextView textInput;
    public TextEntryModel model;

    public EditFieldBinding(TextView textInput) {
        this.textInput = textInput;
    }
}
