// Stand-in for androidx.viewpager2.widget.ViewPager2: shows one adapter item, the current page, at a time.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.PagerHost;
import unnamed.PagerPageCallback;
import unnamed.PagerUpdateListener;

/**
 * Unlike the library, it is a FrameLayout showing only the current page, built fresh on each
 * settle, with no swiping or scroll offsets, and page changes are dispatched at once.
 */
public class ViewPager2 extends FrameLayout {
    /** The current page. */
    public int g;
    /** The data changed since the pages were last settled. */
    public boolean h;
    /** Pages can be changed by the user (and accessibility). */
    public boolean u = true;
    /** Holds the shown page's view. */
    public final FrameLayout m;
    public final ScrollState o = new ScrollState();
    /** Describes the pages to accessibility. */
    public final PagerHost w;
    private RecyclerView.Adapter adapter;
    private int shown = -1;
    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver observer = new PagerUpdateListener(this, (byte) 0);
    private final RecyclerView.AdapterDataObserver hostObserver;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        m = new FrameLayout(context);
        m.setFocusable(true);
        addView(m);
        w = new PagerHost(this);
        hostObserver = new PagerUpdateListener(w, (byte) 1);
        registerOnPageChangeCallback(new PagerPageCallback(this, (byte) 0));
        registerOnPageChangeCallback(new PagerPageCallback(this, (byte) 1));
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(observer);
            adapter.unregisterAdapterDataObserver(hostObserver);
        }
        adapter = newAdapter;
        g = 0;
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(observer);
            newAdapter.registerAdapterDataObserver(hostObserver);
        }
        observer.onChanged();
        e();
        w.invalidate();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public int getCurrentItem() {
        return g;
    }

    public void setCurrentItem(int item) {
        d(item, true);
    }

    /** Selects a page (clamped to the pages there are), then settles. */
    public void d(int item, boolean smooth) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        if (item == g && !h) {
            return;
        }
        if (smooth) {
            // In the library 2 is SCROLL_STATE_SETTLING and 0 is SCROLL_STATE_IDLE, and this stub
            // sends no dragging state and no onPageScrolled.
            dispatchState(2);
        }
        for (OnPageChangeCallback c : new ArrayList<>(callbacks)) {
            c.onPageSelected(item);
        }
        dispatchState(0);
    }

    private void dispatchState(int state) {
        for (OnPageChangeCallback c : new ArrayList<>(callbacks)) {
            c.onPageScrollStateChanged(state);
        }
    }

    /** Settles: keeps the current page within the data and shows it, rebinding after data changes. */
    @SuppressWarnings("unchecked")
    public void e() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (h) {
            g = Math.max(0, Math.min(g, count - 1));
            h = false;
        }
        if (shown == g && !o.l) {
            return;
        }
        o.l = false;
        m.removeAllViews();
        shown = -1;
        if (g < count) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(m, adapter.getItemViewType(g));
            adapter.onBindViewHolder(holder, g);
            m.addView(holder.itemView);
            shown = g;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (h || o.l) {
            e();
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public static final class ScrollState {
        /** The data changed while pages were shown. */
        public boolean l;
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
