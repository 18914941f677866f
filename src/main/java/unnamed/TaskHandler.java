package unnamed;

/** Base of the task handlers; BaseTaskHandler adds nothing to it. */
public abstract class TaskHandler {
}
