package unnamed;

import java.util.LinkedHashMap;

/** A map that keeps its keys in insertion order. */
public final class KeyValueMap extends LinkedHashMap<String, Object> {
    public KeyValueMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
