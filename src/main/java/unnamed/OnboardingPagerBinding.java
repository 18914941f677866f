/*
 * Data binding for an onboarding pager screen. It sets the next and back click listeners onto
 * their text views. Each setter stores its listener, ORs one bit into dirtyFlags under this
 * object's lock, notifies its property id and requests a rebind. executeBindings then takes and
 * clears the flags in one step and re-applies only the listeners whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingPagerBinding extends OnboardingPagerBindingBase {
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 marks nextListener changed, bit 2 marks backListener changed, and bit 4 means rebind
     * everything. All reads and writes happen under synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.viewPager, 3);
        viewIdMap.put(R.id.viewPagerTabsIndicator, 4);
        viewIdMap.put(R.id.skip, 5);
        viewIdMap.put(R.id.back, 6);
        viewIdMap.put(R.id.next, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock. A setter running concurrently sets
        // its bit either before the snapshot or for the next pass, so no change is lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener listenerNext = nextListener;
        final View.OnClickListener listenerBack = backListener;
        final long backDirty = (dirtyFlags & 6L);
        // Mask 5 is next's bit 1 plus the all-bit 4, and mask 6 is back's bit 2 plus bit 4. For
        // example, after only setBackListener the flags are 2: 2&5 is 0 and 2&6 is 2, so only the
        // back view is updated.
        if ((dirtyFlags & 5L) != 0L) {
            this.nextView.setOnClickListener(listenerNext);
        }
        if (backDirty != 0L) {
            this.backView.setOnClickListener(listenerBack);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so the next pass re-applies both listeners.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Property id 119 maps to the next listener and 176 to the back listener, the same ids the
        // setters notify. Any other id is left unset and reported by returning false.
        if (119 == variableId) {
            setNextListener((View.OnClickListener) variable);
        } else if (176 == variableId) {
            setBackListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setNextListener(View.OnClickListener nextListener) {
        this.nextListener = nextListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public final void setBackListener(View.OnClickListener backListener) {
        this.backListener = backListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    public OnboardingPagerBinding(DataBindingComponent bindingComponent, View root, DotsIndicator indicator, AppCompatTextView nextView, ViewPager2 pager, AppCompatTextView backView) {
        super(bindingComponent, root, indicator, nextView, pager, backView);
    }
}
