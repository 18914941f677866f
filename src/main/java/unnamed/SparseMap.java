package unnamed;

/**
 * Int keys to values, in sorted arrays; a removed entry leaves AppViewUtils.DELETED in its slot
 * and sets garbage until the map is compacted.
 */
public final class SparseMap {
    public int[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    public SparseMap(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
    }
}
