package unnamed;

import android.view.WindowInsets;

/** Builds window insets: starts empty or from a given state, takes insets by type, and builds a new state. */
public abstract class TaskHandler {
    public final WindowInsets.Builder platformBuilder;

    public TaskHandler() {
        platformBuilder = new WindowInsets.Builder();
    }

    public TaskHandler(TaskState state) {
        platformBuilder = new WindowInsets.Builder(state.insets);
    }

    public abstract void onUpdate(int type, ValueHolder value);

    public TaskState build() {
        return new TaskState(platformBuilder.build());
    }
}
