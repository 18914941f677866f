/*
 * Data binding for a meeting list row that pushes its title, subtitle and view model into two text
 * views and the root layout. Each setter stores its value, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock and updates only the views
 * tied to them. The view model's visibility live value is observed as local field 0, so a change
 * to it marks bit 1 and shows or hides the subtitle. The click and long-click callbacks forward
 * the current title to the view model.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MeetingItemBinding extends ViewDataBinding implements ItemClickListener, ClickCallbackListener {
    public final LongClickCallback longClickListener;
    public String subtitle;
    public final AppCompatTextView subtitleView;
    public final ClickCallback clickListener;
    public String title;
    public final AppCompatTextView titleView;
    public MeetingItemViewModel viewModel;
    /**
     * Bits: 1 is the visibility value, 2 the view model, 4 the subtitle, 8 the title and 16 a full
     * rebind. The masks in executeBindings combine them, for example 19 = 16|2|1.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public MeetingItemBinding(View view) {
        super(1, view, null);
        // Index 0 is the root layout, and indices 1 and 2 are the title and subtitle views,
        // matching the casts below.
        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, null);
        AppCompatTextView titleView = (AppCompatTextView) bindings[1];
        AppCompatTextView subtitleView = (AppCompatTextView) bindings[2];
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(2131362346, this);
        this.longClickListener = new LongClickCallback(this, 2);
        this.clickListener = new ClickCallback(this, 1);
        // Replaces the -1 set above with bit 16 only, so the first executeBindings updates every
        // view.
        invalidateAll();
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        MeetingItemViewModel meetingItemViewModel = this.viewModel;
        String str = this.title;
        // With no view model bound, clicks are dropped and onLongClick reports them as not
        // handled.
        if (meetingItemViewModel != null) {
            meetingItemViewModel.onClick(str);
        }
    }

    @Override
    public final boolean onLongClick() {
        MeetingItemViewModel meetingItemViewModel = this.viewModel;
        String str = this.title;
        if (meetingItemViewModel != null) {
            return meetingItemViewModel.onLongClick(str);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared together, so a setter that runs during binding leaves its bit
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MeetingItemViewModel meetingItemViewModel = this.viewModel;
        String subtitleText = this.subtitle;
        String titleText = this.title;
        TouchController touchController = null;
        long visibilityMask = 19 & flags;
        int visibility = 0;
        if (visibilityMask != 0) {
            touchController = (flags & 18) != 0 && meetingItemViewModel != null ? meetingItemViewModel.touchController : null;
            LiveValue liveValue;
            if (meetingItemViewModel != null) {
                liveValue = meetingItemViewModel.visibility;
            } else {
                liveValue = null;
            }
            // Moves the observation of local field 0 to the current view model's live value, or
            // drops it when there is none.
            updateLiveDataRegistration(0, liveValue);
            // safeUnbox turns a null value into false, so a missing view model or value hides the
            // subtitle with GONE.
            boolean visible = ViewDataBinding.safeUnbox(liveValue != null ? (Boolean) liveValue.getValue() : null);
            if (visibilityMask != 0) {
                flags |= visible ? 64L : 32L;
            }
            if (!visible) {
                visibility = View.GONE;
            }
        }
        // Example: after setTitle alone, flags is 8. Since 8 & 24 is non-zero, the title and root
        // tag update, while 8 & 19 is zero, so visibility is left as it was.
        if ((flags & 24) != 0) {
            BindingAdapters.setText(this.titleView, titleText);
            this.rootLayout.setTag(titleText);
        }
        if ((flags & 20) != 0) {
            BindingAdapters.setText(this.subtitleView, subtitleText);
        }
        if ((flags & 19) != 0) {
            this.subtitleView.setVisibility(visibility);
        }
        // The listeners are final fields, so they are attached only on a full rebind.
        if ((flags & 16) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            this.rootLayout.setOnLongClickListener(this.longClickListener);
        }
        if ((flags & 18) != 0) {
            AppViewUtils.onTouchListenerCompat(this.rootLayout, touchController);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Only change id 0 on the visibility value marks bit 1; anything else is reported as not
        // handled.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Unknown variable ids return false and leave every field unchanged.
        if (115 == i) {
            setViewModel((MeetingItemViewModel) obj);
            return true;
        }
        if (105 == i) {
            setSubtitle((String) obj);
            return true;
        }
        if (49 == i) {
            setTitle((String) obj);
            return true;
        }
        return false;
    }

    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    public final void setViewModel(MeetingItemViewModel meetingItemViewModel) {
        this.viewModel = meetingItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }
}
