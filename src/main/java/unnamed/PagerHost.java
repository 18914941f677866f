package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** A pager's accessibility helper: states the current page among all pages. */
public final class PagerHost extends View.AccessibilityDelegate {
    public final ViewPager2 owner;

    public PagerHost(ViewPager2 owner) {
        this.owner = owner;
        owner.setAccessibilityDelegate(this);
    }

    public void invalidate() {
        int count = owner.getAdapter() == null ? 0 : owner.getAdapter().getItemCount();
        owner.setStateDescription(count == 0 ? null : (owner.getCurrentItem() + 1) + " / " + count);
    }
}
