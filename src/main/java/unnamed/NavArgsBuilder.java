/*
 * Turns key/value pairs into a Bundle, putting each value in the slot that matches its type and
 * rejecting other types.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/** Navigation arguments from key/value pairs. */
public final class NavArgsBuilder {
    private NavArgsBuilder() {
    }

    public static Bundle toBundle(ValuePair... pairs) {
        // The bundle is sized for the number of pairs; a repeated key keeps its last value.
        Bundle bundle = new Bundle(pairs.length);
        for (ValuePair pair : pairs) {
            // Each key must be a String, or the cast throws ClassCastException.
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null || value instanceof String) {
                // A null value is stored as a null string under its key.
                bundle.putString(key, (String) value);
            } else if (value instanceof Parcelable parcelable) {
                bundle.putParcelable(key, parcelable);
            } else if (value instanceof Serializable serializable) {
                bundle.putSerializable(key, serializable);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
