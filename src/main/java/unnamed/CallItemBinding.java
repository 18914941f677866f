/*
 * Data binding for a call list row. setVariable stores the row's view model and marks it dirty,
 * and executeBindings later copies its label and actionHidden flag into the views. Dirty bits are
 * 0b01 for a new view model and 0b10 for a full invalidation, and they are read and cleared under
 * the object's lock. Clicks on the action text go through mCallback2 to onCallbackClick, which
 * passes the model to its listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.linphone.R;

public final class CallItemBinding extends ViewDataBinding implements ClickCallbackListener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the barrier at index 4 of the mapped views; indexes 0 to 3 hold the root and the
        // three views the constructor reads.
        sViewsWithIds.put(R.id.action_barrier, 4);
    }

    public final AppCompatTextView actionText;
    public final ImageView callIcon;
    public final AppCompatTextView callStateText;
    public final ClickCallback mCallback2;
    public CallItemModel mViewModel;
    public long mDirtyFlags;

    public CallItemBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds));
    }

    private CallItemBinding(View view, Object[] bindings) {
        super(0, view, null);

        AppCompatTextView callStateText = (AppCompatTextView) bindings[1];
        ImageView callIcon = (ImageView) bindings[2];
        AppCompatTextView actionText = (AppCompatTextView) bindings[3];

        this.callStateText = callStateText;
        this.callIcon = callIcon;
        this.actionText = actionText;

        this.mDirtyFlags = -1L;

        // Clears the views' tags once the views have been mapped.
        this.callStateText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.callIcon.setTag(null);
        this.actionText.setTag(null);

        // Lets the binding be looked up from its root view.
        view.setTag(R.id.dataBinding, this);

        this.mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        CallItemModel vm = this.mViewModel;
        if (vm != null) {
            vm.listener.onItemClicked(vm);
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Takes and clears the flags in one locked step, so a change made while binding runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String callText = null;
        boolean actionHidden = false;
        CallItemModel vm = this.mViewModel;

        int iconVisibility = 0;
        int actionVisibility = 0;

        if ((localDirtyFlags & 0b11L) != 0L) {
            if (vm != null) {
                callText = vm.label;
                actionHidden = vm.actionHidden;
            }

            if ((localDirtyFlags & 0b11L) != 0L) {
                if (actionHidden) {
                    localDirtyFlags |= 0b101000L;
                } else {
                    localDirtyFlags |= 0b010100L;
                }
            }

            // With actionHidden true the icon shows and the action text is GONE; with no view
            // model both values stay false, so the action text shows and the icon is hidden.
            actionVisibility = actionHidden ? View.GONE : View.VISIBLE;
            iconVisibility = actionHidden ? View.VISIBLE : View.GONE;
        }

        if ((localDirtyFlags & 0b11L) != 0L) {
            BindingAdapters.setText(this.callStateText, callText);
            this.callIcon.setVisibility(iconVisibility);
            this.actionText.setVisibility(actionVisibility);
        }

        // The click listener is attached only on a full invalidation (0b10); a plain view-model
        // change (0b01) refreshes only the text and visibility.
        if ((0b10L & localDirtyFlags) != 0L) {
            this.actionText.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, int keyCode, Object eventPayload) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 115 is accepted; any other id changes nothing and returns false.
        if (115 == variableId) {
            this.mViewModel = (CallItemModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 0b01L;
            }
            notifyPropertyChanged(115);
            requestRebind();
            return true;
        }
        return false;
    }
}
