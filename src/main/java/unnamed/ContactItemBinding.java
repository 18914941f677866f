/*
 * Binds one contact row to a ContactViewModel and one click listener: a name text, an avatar
 * image, a root layout and an included avatar layout. Setters and live-value changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose masks match. The included avatar binding is invalidated,
 * flushed, checked for pending work and given the lifecycle owner together with this one.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContactItemBinding extends ViewDataBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public final ContactAvatarBinding avatarBinding;
    public final ImageView avatarView;
    public long mDirtyFlags;
    public View.OnClickListener mOnClickListener;
    public ContactViewModel mViewModel;
    public final AppCompatTextView nameView;
    public final ConstraintLayout rootLayout;

    static {
        // Declares one included layout at binding index 3 inside the root at index 0; the
        // constructor reads it back from mapBindings slot 3.
        sIncludes.setIncludes(0, new String[]{"contact_avatar"}, new int[]{3}, new int[]{2131558535});
    }

    public ContactItemBinding(View view) {
        super(2, view, null);
        Object[] mapBindings = ViewDataBinding.mapBindings(view, 4, sIncludes, null);
        ContactAvatarBinding contactAvatarBinding = (ContactAvatarBinding) mapBindings[3];
        ImageView imageView = (ImageView) mapBindings[2];
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[1];
        this.avatarBinding = contactAvatarBinding;
        this.avatarView = imageView;
        this.nameView = appCompatTextView;
        this.mDirtyFlags = -1L;
        ContactAvatarBinding contactAvatarBinding2 = this.avatarBinding;
        if (contactAvatarBinding2 != null) {
            // Links the included binding back to this one as its containing binding.
            contactAvatarBinding2.containingBinding = this;
        }
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactViewModel contactViewModel = this.mViewModel;
        View.OnClickListener onClickListener = this.mOnClickListener;
        boolean z = false;
        String str3 = null;
        ContactInfo contactInfo;
        // Bits: 1 is a contact info change, 2 a slot 1 change, 4 a view model set, 8 a listener
        // set and 16 a full invalidate; 32 and 64 are added below for unselected and selected.
        // Mask 21 is 1|4|16 and mask 20 is 4|16, so a contact info change alone (bit 1) updates
        // the avatar but leaves the name untouched.
        if ((j & 21) != 0) {
            LiveValue observableValue = contactViewModel != null ? contactViewModel.contactInfo : null;
            updateLiveDataRegistration(0, observableValue);
            contactInfo = observableValue != null ? (ContactInfo) observableValue.getValue() : null;
            long j2 = j & 20;
            if (j2 != 0) {
                if (contactViewModel != null) {
                    z = contactViewModel.selected;
                }
                if (j2 != 0) {
                    // Example: setViewModel with a selected contact gives j = 4, and 4 & 20 is
                    // non-zero, so j gains 64 and secondaryName is chosen below; with selected
                    // false, j gains 32 and displayName is used.
                    j |= z ? 64L : 32L;
                }
            }
        } else {
            contactInfo = null;
        }
        long j3 = j & 24;
        String str2 = (j & 32) != 0 && contactViewModel != null ? contactViewModel.displayName : null;
        String str = (j & 64) != 0 && contactViewModel != null ? contactViewModel.secondaryName : null;
        long j4 = j & 20;
        if (j4 != 0) {
            if (z) {
                str3 = str;
            } else {
                str3 = str2;
            }
        }
        if ((j & 21) != 0) {
            this.avatarBinding.setContactInfo(contactInfo);
        }
        // Mask 24 is 8|16, so the listener goes onto both the avatar image and the root layout
        // after setOnClickListener or a full invalidate.
        if (j3 != 0) {
            this.avatarView.setOnClickListener(onClickListener);
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if (j4 != 0) {
            BindingAdapters.setText(this.nameView, str3);
        }
        // Runs on every pass, whatever the bits, so the included avatar layout is flushed together
        // with this row.
        this.avatarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16 rather than ORing it, which drops any pending bits; 16 alone matches
            // masks 21, 20 and 24, so every view is refreshed.
            this.mDirtyFlags = 16L;
        }
        this.avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Observed slot 0, field 0 maps to bit 1 and slot 1, field 0 to bit 2; any other pair
        // returns false and leaves the flags alone.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.avatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 115 takes the view model and 122 the click listener; any other id returns
        // false.
        if (115 == i) {
            setViewModel((ContactViewModel) obj);
            return true;
        } else if (122 != i) {
            return false;
        } else {
            setOnClickListener((View.OnClickListener) obj);
            return true;
        }
    }

    public final void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(122);
        requestRebind();
    }

    public final void setViewModel(ContactViewModel contactViewModel) {
        this.mViewModel = contactViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }
}
