package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The monitoring client registered for the process, if any. */
public final class MonitoringClientRegistry {
    public static final MonitoringClientRegistry globalInstance = new MonitoringClientRegistry();
    public static final AeadMonitoringClient noOpClient = new AeadMonitoringClient();

    public final AtomicReference<AeadMonitoringClient> clientRef = new AtomicReference<>();
}
