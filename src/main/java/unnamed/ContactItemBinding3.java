/*
 * Binds a contact list row: the name text, the avatar through an included binding, a click
 * listener on the root, and an icon that is shown or gone. Setters and live-value changes OR bits
 * into dirtyFlags under the instance lock and request a rebind. executeBindings takes a snapshot
 * of those bits, clears them, and then updates only the views whose bits are set. Bit 1 is the
 * contact info live value, 4 the icon-visible value, 8 the view model, 0x10 the click listener and
 * 0x20 a full invalidation. The included avatar binding shares the lifecycle owner, the
 * invalidation and the pending state.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContactItemBinding3 extends ViewDataBinding {
    public final ContactAvatarBinding avatarBinding;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameView;
    /**
     * Include table for the four bound views; the static block registers the avatar layout in it.
     */
    public static final IncludedLayouts CONTACT_INCLUDES = new IncludedLayouts(4);

    /**
     * Every read and write of this field shown here happens inside synchronized(this).
     */
    public long dirtyFlags;
    public ContactViewModel viewModel;
    public View.OnClickListener clickListener;

    @Override
    public final void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            // Taking the snapshot and clearing under the lock means a change arriving during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ContactViewModel viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        String viewModelName = null;
        ContactInfo viewModelAvatar;

        int iconVisibility = 0;

        // 0x2d is 1|4|8|0x20, the inputs the view-model-derived values depend on; bit 2 or 0x10
        // alone skips this block.
        if ((dirtyBits & 0x2dL) != 0L) {
            viewModelName = (dirtyBits & 0x28L) != 0L && viewModel != null ? viewModel.displayName : null;

            // 0x29 is 1|8|0x20; for example, when only bit 4 is set, the contact info is neither
            // re-registered nor read, and the avatar is left untouched.
            if ((dirtyBits & 0x29L) != 0L) {
                LiveValue avatarCapture = viewModel != null ? viewModel.contactInfo : null;
                this.updateLiveDataRegistration(0, avatarCapture);
                viewModelAvatar = avatarCapture != null ? (ContactInfo) avatarCapture.getValue() : null;
            } else {
                viewModelAvatar = null;
            }

            long visibilityBits = dirtyBits & 0x2cL;
            if (visibilityBits != 0L) {
                LiveValue iconCapture = viewModel != null ? viewModel.iconVisible : null;
                this.updateLiveDataRegistration(2, iconCapture);

                // safeUnbox turns a missing value into false, so the icon stays hidden until
                // iconVisible holds true.
                boolean simpleBool = ViewDataBinding.safeUnbox(iconCapture != null ? (Boolean) iconCapture.getValue() : null);

                if (visibilityBits != 0L) {
                    if (simpleBool) {
                        // Bits 128 and 64 record whether the icon-visible value came out true or
                        // false.
                        dirtyBits |= 128L;
                    } else {
                        dirtyBits |= 64L;
                    }
                }

                if (!simpleBool) {
                    // iconVisibility starts at 0, which is View.VISIBLE, and becomes GONE only for
                    // a false value.
                    iconVisibility = View.GONE;
                }
            }
        } else {
            viewModelAvatar = null;
        }

        // 0x30 is 0x10|0x20, so the listener is reapplied only after setClickListener or a full
        // invalidation.
        long listenerBits = dirtyBits & 0x30L;

        if ((dirtyBits & 0x28L) != 0L) {
            BindingAdapters.setText(this.nameView, viewModelName);
        }

        if ((dirtyBits & 0x29L) != 0L) {
            this.avatarBinding.setContactInfo(viewModelAvatar);
        }

        if (listenerBits != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }

        if ((dirtyBits & 0x2cL) != 0L) {
            this.iconView.setVisibility(iconVisibility);
        }

        // Pending work in the included avatar binding is flushed after this row's own views are
        // set.
        this.avatarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        // The row counts as pending while its included avatar binding still has work, even when
        // its own bits are clear.
        if (this.avatarBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 (0x20) is contained in every mask that executeBindings tests, so the next pass
            // rebinds every view.
            this.dirtyFlags = 32L;
        }
        this.avatarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int otherField, Object object) {
        // Each local field id sets its own dirty bit (0 sets 1, 1 sets 2, 2 sets 4); any
        // otherField other than 0, or any other id, reports no change.
        switch (localFieldId) {
            case 0:
                if (otherField == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                if (otherField == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                if (otherField == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its live values against the same
        // lifecycle.
        this.avatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object newValue) {
        boolean someVarChanged;
        // Only ids 115 (view model) and 123 (click listener) are accepted; any other id returns
        // false and changes nothing.
        switch (variableId) {
            case 115:
                this.setViewModel((ContactViewModel) newValue);
                someVarChanged = true;
                break;
            case 123:
                this.setClickListener((View.OnClickListener) newValue);
                someVarChanged = true;
                break;
            default:
                someVarChanged = false;
                break;
        }
        return someVarChanged;
    }

    static {
        // Slot 0, the root, includes the "contact_avatar" layout, which is mapped into bindings
        // array index 3.
        CONTACT_INCLUDES.setIncludes(0,
                new String[]{"contact_avatar"},
                new int[]{3},
                new int[]{2131558535}
        );
    }

    public ContactItemBinding3(View view) {
        super(3, view, null);

        // The array holds the root layout at 0, the name at 1, the icon at 2 and the avatar
        // binding at 3, as the casts below use them.
        Object[] objects = mapBindings(view, 4, CONTACT_INCLUDES, null);

        this.nameView = (AppCompatTextView) objects[1];
        this.avatarBinding = (ContactAvatarBinding) objects[3];
        this.iconView = (ImageView) objects[2];

        // -1 sets every bit, but invalidateAll at the end of the constructor overwrites it with
        // 32.
        this.dirtyFlags = -1L;

        this.nameView.setTag(null);

        if (avatarBinding != null) {
            this.avatarBinding.containingBinding = this;
        }

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);

        // Stores this binding on the root view under a tag key, so it can be fetched from the view
        // later.
        view.setTag(2131362346, this);
        invalidateAll();
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x10 is tested only by the listener mask 0x30, so a new listener does not
            // refresh the name, avatar or icon.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(123);
        this.requestRebind();
    }

    public final void setViewModel(ContactViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 8 is in the 0x28, 0x29 and 0x2c masks, so a new view model refreshes the name,
            // the avatar and the icon visibility, and re-registers both live values.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(115);
        this.requestRebind();
    }
}
