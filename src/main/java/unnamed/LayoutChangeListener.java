package unnamed;

import android.view.View;

/** Waits for a view's next layout, then reports the keyboard visibility once. */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private final View view;
    private final Function1 callback;

    public LayoutChangeListener(View view, Function1 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        // Still inside layout() here, so the view counts as laid out only once it returns.
        view.post(() -> AppViewUtils.onKeyboardVisibilityChanged(view, callback));
    }
}
