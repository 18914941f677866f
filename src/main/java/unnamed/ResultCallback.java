package unnamed;

/** Completes its task: with a result through onResult, or with an exception through task. */
public final class ResultCallback {
    public final PendingTask task = new PendingTask();

    public void onResult(Object result) {
        task.setResult(result);
    }
}
