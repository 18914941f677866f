/*
 * Supplies one shared iterable that yields nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** An iterable with no items. */
public final class EmptyIterable implements Iterable<Object> {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public Iterator<Object> iterator() {
        // Each call returns the platform's empty iterator, so no per-call state exists.
        return Collections.emptyIterator();
    }
}
