/*
 * Binds a list row made of a start icon, an end icon and a title to five boxed values. Each setter
 * stores its value, sets its dirty bit under the object's lock, notifies the property id and
 * requests a rebind. executeBindings then takes and clears all bits at once and updates only the
 * views whose masks match. position doubles as a color resource: it sets the title color, and it
 * tints the end icon while enabled is false.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Dirty bits: 0x1 count, 0x2 index, 0x4 title, 0x8 enabled, 0x10 position, and 0x20 full rebind
 * from invalidateAll. Every mask in executeBindings includes 0x20.
 */
public final class ListItemBinding extends ViewDataBinding {
    /**
     * Written by setters and cleared by executeBindings, always under synchronized(this), so a bit
     * set during a rebind is kept for the next pass.
     */
    public long dirtyFlags;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final AppCompatTextView titleView;

    /**
     * Gives the two barrier ids slots 4 and 5 of the six-slot array filled by mapBindings. The
     * constructor only keeps slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_end_barrier, 4);
        sViewsWithIds.put(R.id.icon_start_barrier, 5);
    }

    public Boolean enabled;
    public String title;
    public Integer index;
    public Integer count;
    public Integer position;

    public ListItemBinding(View root) {
        Object[] bindings = ViewDataBinding.mapBindings(
                root, 6, null, sViewsWithIds);
        // Slots 1, 2 and 3 hold the start icon, end icon and title. Slot 0 is the root layout,
        // whose tag is cleared below.
        ImageView iconStart = (ImageView) bindings[1];
        ImageView iconEnd = (ImageView) bindings[2];
        AppCompatTextView title = (AppCompatTextView) bindings[3];
        super(0, root, null);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleView = title;
        // -1 marks everything dirty until invalidateAll narrows it to 0x20, which still matches
        // every block in executeBindings.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed, including the 0x20 left by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known id goes to its setter, and a value of the wrong type fails there with
        // ClassCastException. An unknown id stores nothing and returns false.
        boolean variableSet = true;
        if (86 == variableId) {
            setCount((Integer) variable);
        } else if (164 == variableId) {
            setIndex((Integer) variable);
        } else if (113 == variableId) {
            setTitle((String) variable);
        } else if (52 == variableId) {
            setEnabled((Boolean) variable);
        } else if (179 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    public final void setIndex(Integer index) {
        this.index = index;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }

    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(179);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // These defaults are used only by blocks whose masks miss. Each value is recomputed under
        // the same mask that later writes it.
        int countViewIf = 0;
        int indexViewIf = 0;
        long dirtyFlags = 0;
        boolean enabledFlag = false;
        int colorRes = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer count = this.count;
        Integer index = this.index;
        String title = this.title;
        Boolean enabled = this.enabled;
        Integer position = this.position;
        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns null into 0, so a null count passes resource id 0 to setImageResId.
            countViewIf = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            indexViewIf = ViewDataBinding.safeUnbox(index);
        }
        // enabled and position are read together because the tint needs both values. The mask 0x38
        // covers bits 0x8, 0x10 and 0x20.
        if ((dirtyFlags & 0x38L) != 0) {
            enabledFlag = ViewDataBinding.safeUnbox(enabled);
            colorRes = ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            AppViewUtils.setImageResId(this.iconStart, indexViewIf);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            AppViewUtils.setImageResId(this.iconEnd, countViewIf);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The tint is only applied while the item is not enabled
            if (!enabledFlag) {
                this.iconEnd.setColorFilter(this.iconEnd.getContext().getColor(colorRes), PorterDuff.Mode.SRC_IN);
            }
        }
        // 0x24 means the title or a full rebind, so changing the title alone leaves the icons and
        // colors untouched.
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setText(this.titleView, title);
        }
        // colorRes is always computed when this block runs, because 0x30 is a subset of the 0x38
        // mask that sets it.
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleView.setTextColor(this.titleView.getContext().getColor(colorRes));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment discards any pending bits, which is harmless because 0x20 alone
            // runs every block.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }
}
