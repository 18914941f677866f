package unnamed;

/**
 * A suspension point: resume() before getResult() makes getResult() return the value; after it,
 * the value goes to the continuation. cancel(), once cancellable, runs the cancellation handler.
 */
public final class CancellableWaiter {
    public static final Object SUSPENDED = new Object();
    public final SuspendContinuation delegate;
    public Function1 cancellationHandler;
    public Object result = SUSPENDED;
    public boolean suspended;
    public boolean done;
    public boolean cancellable;

    public CancellableWaiter(int mode, SuspendContinuation delegate) {
        this.delegate = delegate;
    }

    public void initCancellability() {
        cancellable = true;
    }

    public void invokeOnCancellation(Function1 handler) {
        cancellationHandler = handler;
    }

    public Object getResult() {
        suspended = result == SUSPENDED;
        return result;
    }

    public void resume(Object value) {
        if (done) {
            return;
        }
        done = true;
        if (suspended) {
            delegate.resumeWith(value);
        } else {
            result = value;
        }
    }

    public void cancel() {
        if (!done && cancellable) {
            done = true;
            if (cancellationHandler != null) {
                cancellationHandler.invoke(null);
            }
        }
    }
}
