package unnamed;

import android.view.View;

public final class ViewUtils {
    /** Applies a visibility to a view. */
    public static void apply(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
