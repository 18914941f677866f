/*
 * Navigation argument holder that carries one string key, rebuilt from a Bundle by fromBundle;
 * equality, hashing and the text form all depend only on that key.
 */
package unnamed;

import android.os.Bundle;

public final class ContactFragmentArgs implements NavigationArgs {
    public final String contactRefKey;

    public ContactFragmentArgs(String contactRefKey) {
        this.contactRefKey = contactRefKey;
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null key; fromBundle only builds instances when the stored string is
        // non-null.
        return contactRefKey.hashCode();
    }

    @Override
    public final String toString() {
        String start = "ContactFragmentArgs(contactRefKey=";
        String end = ")";
        String contactRefKey = this.contactRefKey;
        // For the key "abc", this yields "ContactFragmentArgs(contactRefKey=abc)".
        return TextJoin.join(start, contactRefKey, end);
    }

    public static final ContactFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any key is read, so the bundle can unparcel its contents
        // with this app's classes.
        bundle.setClassLoader(ContactFragmentArgs.class.getClassLoader());
        // A missing key and a null value both go to RuntimeChecks.fail. If that returns, the method
        // returns null.
        if (bundle.containsKey("contactRefKey")) {
            String contactRefKey = bundle.getString("contactRefKey");
            if (contactRefKey != null) {
                return new ContactFragmentArgs(contactRefKey);
            } else {
                RuntimeChecks.fail("Argument \"contactRefKey\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            RuntimeChecks.fail("Required argument \"contactRefKey\" is missing and does not have an android:defaultValue");
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise only another ContactFragmentArgs with an
        // equal key matches, which keeps equals consistent with hashCode.
        if (this != other) {
            if (other instanceof ContactFragmentArgs) {
                ContactFragmentArgs args = (ContactFragmentArgs) other;
                if (!this.contactRefKey.equals(args.contactRefKey)) {
                    return false;
                }
                return true;
            }
            return false;
        } else {
            return true;
        }
    }
}
