/*
 * Every method locks on the task itself, so completion and reads can come from different threads.
 */
package unnamed;

/** A task that completes once, with a result or an exception; later completions are ignored. */
public final class PendingTask {
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object result) {
        if (!complete) {
            complete = true;
            this.result = result;
        }
    }

    public synchronized void setException(Exception exception) {
        if (!complete) {
            complete = true;
            this.exception = exception;
        }
    }

    public synchronized boolean isSuccessful() {
        // A completion with a null result still counts as success; before any completion this is
        // false.
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        // Null until a result is set, and stays null after a failure.
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
