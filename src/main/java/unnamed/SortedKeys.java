package unnamed;

/** Ascending int keys and the values beside them. */
public final class SortedKeys {
    public final int[] keys;
    public final Object[] values;

    public SortedKeys(int[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }
}
