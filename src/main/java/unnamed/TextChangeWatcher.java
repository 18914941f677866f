/*
 * Reacts after each edit of a field. Kind 1 forwards to a ViewDataCallback; any other kind treats
 * the target as an EditText and clears its shown error.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** A field's text watcher: after each change, kind 1 calls the binding's callback, kind 2 clears the field's error. */
public final class TextChangeWatcher implements TextWatcher {
    private final Object target;
    private final byte kind;

    public TextChangeWatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The target's type must match the kind, or the casts throw ClassCastException; the
        // getError check skips setError when no error shows.
        if (kind == 1) {
            ((ViewDataCallback) target).afterTextChanged();
        } else if (((EditText) target).getError() != null) {
            ((EditText) target).setError(null);
        }
    }
}
