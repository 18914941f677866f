/*
 * Wraps a platform WindowInsets object and exposes it through impl.
 */
package unnamed;

import android.view.WindowInsets;

/** A window's insets. */
public final class InsetsCompat {
    public final WindowInsets impl;

    public InsetsCompat(WindowInsets impl) {
        this.impl = impl;
    }
}
