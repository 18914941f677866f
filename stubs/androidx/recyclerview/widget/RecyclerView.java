// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical list that makes and binds one holder per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Unlike the library, it extends LinearLayout, recycles nothing, and rebuilds and binds every row
 * up front on each change.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private a layoutManager;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.observers.remove(observer);
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(observer);
        }
        populate();
    }

    /** Brings the item's row into view inside a scrolling parent. */
    public void scrollToPosition(int position) {
        // Relies on a scrolling parent to bring the row into view, while the library scrolls
        // through its own layout manager.
        View row = getChildAt(position);
        if (row != null) {
            row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        }
    }

    public void setLayoutManager(a manager) {
        layoutManager = manager;
        if (manager != null) {
            manager.recyclerView = this;
        }
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        removeAllViews();
        // Each change makes a new holder for every item, while the library reuses holders from a
        // pool.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (layoutManager != null) {
            layoutManager.q = getWidth();
        }
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public void registerAdapterDataObserver(AdapterDataObserver o) {
            observers.add(o);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver o) {
            observers.remove(o);
        }

        /**
         * Only full changes are sent, and this adapter has none of the library's notifyItem range
         * methods.
         */
        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onChanged();
            }
        }

    }

    /** Told of adapter changes; each range call defaults to a full change. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onStateChanged() {
            onChanged();
        }

        public void onRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        public void onRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        public void onRangeMoved(int positionStart, int itemCount) {
            onChanged();
        }
    }
}
