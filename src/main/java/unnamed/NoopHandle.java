package unnamed;

/**
 * Shared stateless handle: childCancelled returns false, getParent null, dispose does nothing.
 */
public final class NoopHandle implements DisposableHandle, ChildHandle {
    public static final NoopHandle INSTANCE = new NoopHandle();

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final void dispose() {
    }
}
