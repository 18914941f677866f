/*
 * Abstract TaskHandler subtype whose two constructors only forward to the superclass, one of them
 * passing a TaskState.
 */
package unnamed;

public abstract class BaseTaskHandler extends TaskHandler {
    public BaseTaskHandler() {
    }

    public BaseTaskHandler(TaskState state) {
        super(state);
    }
}
