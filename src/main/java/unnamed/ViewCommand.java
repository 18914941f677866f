package unnamed;

import android.view.View;

/** An action performed on a view (an accessibility command); true when handled. */
public interface ViewCommand {
    boolean perform(View view);
}
