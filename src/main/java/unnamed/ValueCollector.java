package unnamed;

/** Receives each value a flow gives. */
public interface ValueCollector {
    Object emit(Object value, SuspendContinuation completion);
}
