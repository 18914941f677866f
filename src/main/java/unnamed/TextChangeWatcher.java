package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** A field's text watcher (kind 1): after each change, calls the binding's callback. */
public final class TextChangeWatcher implements TextWatcher {
    public final ViewDataCallback callback;

    public TextChangeWatcher(ViewDataCallback callback, byte kind) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        callback.afterTextChanged();
    }
}
