/*
 * Presents an enum's constants array as a fixed-size, read-only List backed by that same array.
 */
package unnamed;

import java.util.AbstractList;

/** An enum's entries as a read-only list. */
public final class EnumEntriesList extends AbstractList<Enum> {
    private final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Enum get(int index) {
        // An index outside 0 to size minus one throws ArrayIndexOutOfBoundsException from the
        // array access.
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
