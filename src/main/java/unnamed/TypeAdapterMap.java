package unnamed;

import java.util.Map;

/** Adapters by the class they handle: object adapters and value adapters. */
public final class TypeAdapterMap {
    public final Map<Class, Object> objectAdapters;
    public final Map<Class, Object> valueAdapters;

    public TypeAdapterMap(Map objectAdapters, Map valueAdapters) {
        this.objectAdapters = objectAdapters;
        this.valueAdapters = valueAdapters;
    }
}
