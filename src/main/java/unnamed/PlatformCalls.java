/*
 * Forwards one insets type and its Insets to a WindowInsets.Builder through setInsets.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class PlatformCalls {
    public static void apply(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
}
