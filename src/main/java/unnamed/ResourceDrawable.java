package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** A drawable given by resource id, loaded when shown. */
public final class ResourceDrawable {
    public final int resId;

    public ResourceDrawable(int resId, byte kind) {
        this.resId = resId;
    }

    public Drawable get(Context context) {
        return context.getDrawable(resId);
    }
}
