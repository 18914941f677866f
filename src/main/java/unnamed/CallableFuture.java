package unnamed;

import java.util.concurrent.ExecutionException;

/** Completed once, with a callable's result or exception (TaskRunnable kind 6). */
public final class CallableFuture {
    public final FutureState node = new FutureState();

    private record Failure(Throwable error) {
    }

    public void completeExceptionally(Throwable error) {
        if (FutureSupport.helper.compareAndSet(node, null, new Failure(error))) {
            FutureSupport.releaseWaiters(node);
        }
    }

    /** Waits for completion; a failure is thrown as ExecutionException. */
    public Object get() throws InterruptedException, ExecutionException {
        Object value;
        synchronized (node) {
            while ((value = node.value) == null) {
                node.wait();
            }
        }
        if (value instanceof Failure failure) {
            throw new ExecutionException(failure.error);
        }
        return value == FutureSupport.nullResult ? null : value;
    }
}
