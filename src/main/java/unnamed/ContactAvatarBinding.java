/*
 * Binds a ContactInfo to the avatar text. Setting the contact marks it dirty and requests a
 * rebind, and executeBindings observes the contact's name LiveValue again and writes its initials.
 * A name change arrives through onFieldChange on local field 0, which marks the name dirty so that
 * the next rebind picks it up.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** The contact_avatar layout: the initials of the shown contact's name. Dirty bits: 1 name, 2 contact, 4 all. */
public final class ContactAvatarBinding extends ViewDataBinding {
    public final AppCompatTextView initials;
    public ContactInfo contactInfo;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ContactAvatarBinding(View root) {
        super(1, root, null);
        Object[] bindings = mapBindings(root, 2, null, null);
        initials = (AppCompatTextView) bindings[1];
        root.setTag(null);
        initials.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        LiveValue<String> name = contactInfo != null ? contactInfo.name : null;
        // Registering again on each pass moves the observer to the current contact's name, or
        // drops it when there is no contact.
        updateLiveDataRegistration(0, name);
        StringBuilder letters = new StringBuilder();
        String text = name != null ? name.getValue() : null;
        // Takes the first letter of at most the first two words: "blue sky tea" gives "BS". A null
        // or blank name splits to one empty word and gives an empty string.
        for (String word : (text == null ? "" : text).trim().split("\\s+")) {
            if (!word.isEmpty() && letters.length() < 2) {
                letters.append(Character.toUpperCase(word.charAt(0)));
            }
        }
        BindingAdapters.setText(initials, letters);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only the name LiveValue, registered as field 0, is watched; other changes are ignored.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 115) {
            return false;
        }
        setContactInfo((ContactInfo) value);
        return true;
    }
}
