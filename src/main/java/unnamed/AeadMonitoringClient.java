package unnamed;

/** Receives reports of a monitored keyset's use; the plain instance reports nowhere. */
public class AeadMonitoringClient {
}
