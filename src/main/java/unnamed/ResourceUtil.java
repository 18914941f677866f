/*
 * Loads drawables by resource id for bindings.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Resource look-ups for bindings. */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        // The given context's theme applies to the returned drawable.
        return context.getDrawable(drawableId);
    }
}
