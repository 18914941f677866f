/*
 * An accessibility delegate that attaches itself to a ViewPager2 when constructed. invalidate sets
 * the pager's state description to a one-based page position, and a backward scroll action is
 * handed to a TypedDelegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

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
        // Example: the third page of five gives "3 / 5"; with no adapter or no items the
        // description is cleared.
        owner.setStateDescription(count == 0 ? null : (owner.getCurrentItem() + 1) + " / " + count);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Scrolling backward steps back one page.
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            return new TypedDelegate(this, (byte) 1).perform(host);
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
