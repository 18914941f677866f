/*
 * Holds one shared, immutable empty map; the private constructor prevents instances.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class EmptyMapSingleton {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMapSingleton() {
    }
}
