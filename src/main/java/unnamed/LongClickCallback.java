package unnamed;

import android.view.View;

/** A view's long-click listener that hands the long click to its binding. */
public final class LongClickCallback implements View.OnLongClickListener {
    public final ItemClickListener listener;
    public final int sourceId;

    public LongClickCallback(ItemClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return listener.onLongClick();
    }
}
