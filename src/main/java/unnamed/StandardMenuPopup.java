package unnamed;

import android.content.Context;
import android.view.View;

/** A menu popup showing one level of items. */
public final class StandardMenuPopup extends MenuPopup {
    public StandardMenuPopup(Context context, View anchor, int defStyleAttr, int defStyleRes, boolean inline) {
        super(context, anchor);
    }
}
