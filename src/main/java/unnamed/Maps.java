/*
 * Copies a KeyValueMap into a new one whose initial capacity is the source's size.
 */
package unnamed;

/** Map helpers. */
public final class Maps {
    private Maps() {
    }

    public static KeyValueMap copyOf(KeyValueMap map) {
        KeyValueMap copy = new KeyValueMap(map.size());
        copy.putAll(map);
        return copy;
    }
}
