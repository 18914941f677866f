package unnamed;

/** The state a ListenerRegistry is in. */
public interface RegistryState {
}
