package unnamed;

/** Work whose result completes a task (TaskRunnable kind 11). */
public interface TaskSource {
    Object getTask() throws Exception;
}
