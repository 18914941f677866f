package unnamed;

/** A request that a ValueResolver answers. */
public interface Query {
    /** The exception a failed task ended with. */
    static Exception exceptionOf(PendingTask task) {
        return task.getException();
    }
}
