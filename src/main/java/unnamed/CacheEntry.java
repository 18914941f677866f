package unnamed;

import java.util.Map;

/** A value in the strong cache, with its extras and its size. */
public final class CacheEntry {
    public final CacheValue value;
    public final Map map;
    public final long size;

    public CacheEntry(CacheValue value, Map map, long size) {
        this.value = value;
        this.map = map;
        this.size = size;
    }
}
