/*
 * Collects a keyset's output prefixes for monitoring and holds a shared no-op monitoring client.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MonitoringHelpers {
    public static final AeadMonitoringClient noOpLogger = new AeadMonitoringClient();

    private MonitoringHelpers() {
    }

    /** The output prefixes of a keyset's keys, primary first. */
    public static List<byte[]> keysetInfoOf(KeyedPrimitiveSet keyset) {
        List<byte[]> info = new ArrayList<>();
        info.add(keyset.primary.outputPrefix);
        for (PrimitiveEntry entry : keyset.entries) {
            // Compares by identity so the primary, already added first, is not listed twice; for
            // entries [A, P, B] with primary P, the result is [P, A, B].
            if (entry != keyset.primary) {
                info.add(entry.outputPrefix);
            }
        }
        return info;
    }
}
