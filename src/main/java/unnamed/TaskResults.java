/*
 * Makes tasks that are already finished when returned, one holding a result and one holding an
 * exception, so ready values can pass as tasks.
 */
package unnamed;

/** Tasks that are already complete. */
public final class TaskResults {
    private TaskResults() {
    }

    public static PendingTask completed(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    public static PendingTask failed(Exception exception) {
        PendingTask task = new PendingTask();
        task.setException(exception);
        return task;
    }
}
