/*
 * Wraps a platform WindowInsets, as TaskHandler's build produces it.
 */
package unnamed;

import android.view.WindowInsets;

/** A view's window insets. */
public final class TaskState {
    public final WindowInsets insets;

    public TaskState(WindowInsets insets) {
        this.insets = insets;
    }
}
