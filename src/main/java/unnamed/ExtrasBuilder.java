package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Extra values of an image request, by key. */
public final class ExtrasBuilder {
    public final Map<ExtraKey, Object> values = new HashMap<>();

    public Object get(ExtraKey key) {
        Object value = values.get(key);
        return value != null ? value : key.defaultValue;
    }
}
