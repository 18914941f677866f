package unnamed;

import android.view.View;

/** Treats a context click (a mouse's secondary button) as a long click on the view. */
public final class ContextClickListener implements View.OnContextClickListener {
    private final View.OnLongClickListener callback;
    private final View view;

    public ContextClickListener(View.OnLongClickListener callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public boolean onContextClick(View v) {
        return callback.onLongClick(view);
    }
}
