package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard for a view through the input method manager. */
public class InsetsControllerApi20 {
    public View view;

    public InsetsControllerApi20(View view) {
        this.view = view;
    }

    /** Hides the keyboard. */
    public void hideKeyboard() {
        view.getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Shows the keyboard for the view, which has just taken focus. */
    public void showKeyboard() {
        view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 0);
    }
}
