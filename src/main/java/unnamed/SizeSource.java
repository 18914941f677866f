package unnamed;

/** Gives a size, at once or later through the continuation (then it returns CancellableWaiter.SUSPENDED). */
public interface SizeSource {
    Object getSize(SuspendContinuation continuation);
}
