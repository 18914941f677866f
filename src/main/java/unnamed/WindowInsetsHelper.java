package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Reads the insets of a view's window. */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    /** Null while the view is not attached to a window. */
    public static InsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets != null ? new InsetsCompat(insets) : null;
    }
}
