package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The strong cache behind a PushTokenEntry cache wrapper: entries in access order, weighed by
 * their size. Entries it lets go of, evicted or replaced, move to the owner's TokenStore.
 */
public final class LruSizeCache {
    public final PushTokenEntry owner;
    public final long maxSize;
    public final Map map = new LinkedHashMap(0, 0.75f, true);
    public long size;

    public LruSizeCache(PushTokenEntry owner, long maxSize) {
        this.owner = owner;
        this.maxSize = maxSize;
    }

    public long totalSize() {
        return size;
    }

    public long weigh(Object key, Object entry) {
        return ((CacheEntry) entry).size;
    }

    public void entryRemoved(Object key, Object oldEntry, Object newEntry) {
        CacheEntry entry = (CacheEntry) oldEntry;
        ((TokenStore) owner.token).put((CacheKey) key, entry.value, entry.map, entry.size);
    }

    /** Evicts the least recently used entries until the size is at most maxSize. */
    public void trimToSize(long maxSize) {
        Iterator<Map.Entry> it = map.entrySet().iterator();
        while (size > maxSize && it.hasNext()) {
            Map.Entry eldest = it.next();
            it.remove();
            size -= weigh(eldest.getKey(), eldest.getValue());
            entryRemoved(eldest.getKey(), eldest.getValue(), null);
        }
    }
}
