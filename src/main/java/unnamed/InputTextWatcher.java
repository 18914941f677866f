package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Clears a field's error as soon as its text changes. */
public final class InputTextWatcher implements TextWatcher {
    private final EditText view;

    public InputTextWatcher(EditText view, byte kind) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (view.getError() != null) {
            view.setError(null);
        }
    }
}
