/*
 * Holds a keyset's primitive entries together with its primary entry and monitoring annotations;
 * entriesWithPrefix selects the entries whose output prefix matches given bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The primitives of a keyset, the primary one among them, and the keyset's monitoring annotations. */
public final class KeyedPrimitiveSet {
    public final PrimitiveEntry primary;
    public final List<PrimitiveEntry> entries;
    public final MonitoringAnnotationSet annotations;

    public KeyedPrimitiveSet(PrimitiveEntry primary, List<PrimitiveEntry> entries, MonitoringAnnotationSet annotations) {
        this.primary = primary;
        this.entries = entries;
        this.annotations = annotations;
    }

    /**
     * Scans linearly, comparing byte contents, and keeps entry order; returns a new, possibly
     * empty list, and a null prefix matches entries whose prefix is null.
     */
    public List<PrimitiveEntry> entriesWithPrefix(byte[] prefix) {
        List<PrimitiveEntry> found = new ArrayList<>();
        for (PrimitiveEntry entry : entries) {
            if (Arrays.equals(entry.outputPrefix, prefix)) {
                found.add(entry);
            }
        }
        return found;
    }
}
