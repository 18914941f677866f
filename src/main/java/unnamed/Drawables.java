package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class Drawables {
    /** The drawable of a resource, themed by the context. */
    public static Drawable create(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
