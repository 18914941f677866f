package unnamed;

import java.util.concurrent.ExecutionException;

/** Turns a finished task into the next result. */
public interface TaskContinuation {
    Object convert(PendingTask task) throws ExecutionException;
}
