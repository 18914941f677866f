package unnamed;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** A search header's clear button (DispatchClickListener kind 3): once the field is emptied the keyboard hides. */
public final class KeyboardDismissListener {
    public final EditText headerView;

    public KeyboardDismissListener(EditText headerView) {
        this.headerView = headerView;
    }

    public void clear() {
        headerView.getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(headerView.getWindowToken(), 0);
    }
}
