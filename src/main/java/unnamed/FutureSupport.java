package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FutureSupport {
    /** Stands for a null result, since null means not completed. */
    public static final Object nullResult = new Object();
    public static final AtomicReferenceFieldUpdater<FutureState, Object> helper = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "value");

    private FutureSupport() {
    }

    /** Wakes the threads waiting for the node to complete. */
    public static void releaseWaiters(FutureState node) {
        synchronized (node) {
            node.notifyAll();
        }
    }
}
