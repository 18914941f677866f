package unnamed;

import java.util.LinkedHashMap;

/** Back-stack entries by id, each with the store of values kept for it. */
public final class EntryRegistry {
    public final LinkedHashMap<String, DisposableEntry> entries = new LinkedHashMap<>();
}
