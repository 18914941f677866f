package unnamed;

import java.util.HashMap;

/** Values kept for one back-stack entry; cleared when the entry goes away. */
public final class EntryStore {
    public final HashMap<String, Object> values = new HashMap<>();

    public void clear() {
        values.clear();
    }
}
