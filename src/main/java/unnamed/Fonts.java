/*
 * Loads a font resource as a Typeface through the context's resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** Loads font resources. */
public final class Fonts {
    private Fonts() {
    }

    public static Typeface getFont(Context context, int id) {
        // Resources.getFont throws NotFoundException when the id names no font.
        return context.getResources().getFont(id);
    }
}
