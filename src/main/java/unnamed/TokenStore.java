package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Holds values only weakly: they stay readable while something else keeps them alive. */
public final class TokenStore {
    private final Map<CacheKey, WeakReference<CacheValue>> entries = new HashMap<>();

    public synchronized void put(CacheKey key, CacheValue value, Map extras, long size) {
        entries.put(key, new WeakReference<>(value));
    }

    public synchronized CacheValue get(CacheKey key) {
        WeakReference<CacheValue> reference = entries.get(key);
        return reference == null ? null : reference.get();
    }
}
