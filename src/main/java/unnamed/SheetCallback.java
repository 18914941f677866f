package unnamed;

import android.view.View;

/** Told of a bottom sheet's state changes and layouts. */
public abstract class SheetCallback {
    public abstract void onStateChanged(View bottomSheet, int newState);

    public void onLayout(View bottomSheet) {
    }
}
