/*
 * Wires two click listeners onto the first and second buttons of a layout that also holds a dots
 * indicator and a ViewPager2. Each setter stores its listener, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock and reattaches only
 * the listeners whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class PagerIndicatorBinding extends BaseIndicatorBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps these view ids to binding slots 3 to 6, so the views can be found by id even though
        // executeBindings never touches them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.first_button, 3);
        sViewsWithIds.put(R.id.second_button, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.mFirstClickListener;
        View.OnClickListener onClickListener2 = this.mSecondClickListener;
        // Bit 1 is the first listener, 2 the second and 4 a full invalidate. Mask 5 is 1|4 and
        // mask 6 is 2|4, so invalidateAll reattaches both buttons and a single setter reattaches
        // only its own.
        long j2 = j & 6;
        if ((j & 5) != 0) {
            this.firstButton.setOnClickListener(onClickListener);
        }
        if (j2 != 0) {
            this.secondButton.setOnClickListener(onClickListener2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No live values are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable ids 119 and 176 route to the first and second listener setters; any other id
        // returns false.
        if (119 == i) {
            setFirstClickListener((View.OnClickListener) obj);
            return true;
        } else if (176 != i) {
            return false;
        } else {
            setSecondClickListener((View.OnClickListener) obj);
            return true;
        }
    }

    @Override
    public final void setFirstClickListener(View.OnClickListener onClickListener) {
        this.mFirstClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public final void setSecondClickListener(View.OnClickListener onClickListener) {
        this.mSecondClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    public PagerIndicatorBinding(DataBindingComponent viewHolderOwner, View view, DotsIndicator dotsIndicator, AppCompatTextView appCompatTextView, ViewPager2 viewPager2, AppCompatTextView appCompatTextView2) {
        super(viewHolderOwner, view, dotsIndicator, appCompatTextView, viewPager2, appCompatTextView2);
    }
}
