package unnamed;

/**
 * Shared stateless handle: b returns false, getParent null, d does nothing.
 */
public final class NoopHandle implements pm0, wy {
    public static final NoopHandle INSTANCE = new NoopHandle();

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }

    @Override
    public final boolean b(Throwable cause) {
        return false;
    }

    @Override
    public final qd1 getParent() {
        return null;
    }

    @Override
    public final void d() {
    }
}
