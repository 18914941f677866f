/*
 * Wraps saved values by key.
 */
package unnamed;

import java.util.Map;

/** Saved values by key. */
public final class StateHolder {
    public final Map<String, Object> values;

    public StateHolder(Map values) {
        // The given map is kept as is, not copied.
        this.values = values;
    }
}
