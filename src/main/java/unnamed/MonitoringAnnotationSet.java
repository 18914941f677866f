package unnamed;

import java.util.Map;

/** Annotations a keyset carries for monitoring; empty means the keyset is not monitored. */
public final class MonitoringAnnotationSet {
    public final Map<String, String> entries;

    public MonitoringAnnotationSet(Map<String, String> entries) {
        this.entries = entries;
    }
}
