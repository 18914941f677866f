/*
 * Binds a contact row: a contact view model supplies the display name, a live contact-info value
 * handed to an included avatar binding, and a live boolean that shows or hides an icon, while a
 * separate click listener goes on the row root. Setters and live-value callbacks each set a bit in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then updates only the views whose bit masks match. The avatar binding is wired up with the row,
 * shares its lifecycle owner and invalidation, and is flushed at the end of every pass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContactItemBinding2 extends ViewDataBinding {
    public final ContactAvatarBinding avatarBinding;
    /**
     * Bits: 1 contact-info live value, 2 field 1, 4 icon-visible live value, 8 contact, 16 click
     * listener, 32 full invalidation; every view mask includes 32, so invalidateAll rebinds
     * everything.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public View.OnClickListener clickListener;
    public final ImageView iconView;
    public final AppCompatTextView nameView;
    public ContactViewModel contact;
    public static final IncludedLayouts sIncludes;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The avatar layout is included inside the root (slot 0), and its binding lands in slot 3
        // of the mapped array.
        includedLayouts.setIncludes(0, new String[]{"contact_avatar"}, new int[]{3}, new int[]{R.layout.contact_avatar});
    }

    public ContactItemBinding2(View view) {
        super(3, view, null);
        // Slots come back as 0 root layout, 1 name text, 2 icon, 3 avatar binding, matching the
        // casts below.
        Object[] l = ViewDataBinding.mapBindings(view, 4, sIncludes, null);
        ContactAvatarBinding contactAvatarBinding = (ContactAvatarBinding) l[3];
        AppCompatTextView appCompatTextView = (AppCompatTextView) l[1];
        ImageView imageView = (ImageView) l[2];
        this.avatarBinding = contactAvatarBinding;
        this.nameView = appCompatTextView;
        this.iconView = imageView;
        // This value is replaced by 32 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        ContactAvatarBinding contactAvatarBinding2 = this.avatarBinding;
        if (contactAvatarBinding2 != null) {
            contactAvatarBinding2.containingBinding = this;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) l[0];
        this.rootLayout = constraintLayout;
        // Clears the layout tags that mapBindings used to locate these views.
        constraintLayout.setTag(null);
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        // Stores the binding on its root so it can be fetched from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        ContactInfo contactInfo;
        int i;
        // Reading and clearing under the lock means bits set after the snapshot stay for the next
        // pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactViewModel contactViewModel = this.contact;
        View.OnClickListener onClickListener = this.clickListener;
        LiveValue liveValue = null;
        // Example: when only iconVisible changes, j is 4, so the name stays unset, the avatar is
        // not updated, and only the icon visibility is applied below.
        if ((45 & j) != 0) {
            Boolean bool = null;
            if ((j & 40) == 0 || contactViewModel == null) {
                str = null;
            } else {
                str = contactViewModel.displayName;
            }
            long j2 = 41 & j;
            if (j2 != 0) {
                if (contactViewModel != null) {
                    liveValue = contactViewModel.contactInfo;
                }
                // This registers as field 0, so its changes come back through onFieldChange and set bit 1.
                updateLiveDataRegistration(0, liveValue);
                if (liveValue != null) {
                    contactInfo = (ContactInfo) liveValue.getValue();
                } else {
                    contactInfo = null;
                }
            } else {
                contactInfo = null;
            }
            long j3 = j & 44;
            if (j3 != 0) {
                if (contactViewModel != null) {
                    liveValue = contactViewModel.iconVisible;
                }
                updateLiveDataRegistration(2, liveValue);
                if (liveValue != null) {
                    bool = (Boolean) liveValue.getValue();
                }
                // A null value unboxes to false, so a missing flag hides the icon.
                boolean s = ViewDataBinding.safeUnbox(bool);
                if (j3 != 0) {
                    if (s) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                if (s) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    i = 0;
                } else {
                    i = 8;
                }
            } else {
                i = 0;
            }
            if (j2 != 0) {
                this.avatarBinding.setContactInfo(contactInfo);
            }
        } else {
            str = null;
            i = 0;
        }
        if ((j & 48) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((j & 40) != 0) {
            BindingAdapters.setText(this.nameView, str);
        }
        if ((j & 44) != 0) {
            this.iconView.setVisibility(i);
        }
        // Runs on every pass, after any new contact info was pushed, so the avatar's own pending
        // changes are applied too.
        this.avatarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this row or the included avatar has dirty bits.
        return this.avatarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is this binding's field id and i2 the change id; only change id 0 marks a field dirty,
        // field 0 setting bit 1, field 1 bit 2 and field 2 bit 4.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.avatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // These ids are the same ones setContact and setClickListener pass to
        // notifyPropertyChanged; any other id is refused with false.
        if (115 == i) {
            setContact((ContactViewModel) obj);
        } else if (123 != i) {
            return false;
        } else {
            setClickListener((View.OnClickListener) obj);
        }
        return true;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    public final void setContact(ContactViewModel contactViewModel) {
        this.contact = contactViewModel;
        synchronized (this) {
            // Bit 8 is in the name, contact-info and icon masks, so a new contact refreshes all
            // three but not the click listener.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }
}
