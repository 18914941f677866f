package unnamed;

/** Receives the result of a suspended call. */
public interface SuspendContinuation {
    void resumeWith(Object result);
}
