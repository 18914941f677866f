/*
 * Holds process-wide values: MODE, fixed at 0, and two atomic flags that both start false and can
 * be changed from any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlags {
    public static final int MODE;

    public static final AtomicBoolean flagA;

    public static final AtomicBoolean flagB;

    static {
        MODE = 0;

        flagA = new AtomicBoolean(false);
        flagB = new AtomicBoolean(false);
    }
}
