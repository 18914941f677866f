package unnamed;

/** Marks an object that works through a delegate it was given. */
public interface DelegateCallback {
}
