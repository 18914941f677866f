package unnamed;

import android.content.Context;
import android.view.View;

/** A menu popup whose submenus open beside it; it knows its menu from the start. */
public final class CascadingMenuPopup extends MenuPopup {
    public CascadingMenuPopup(int defStyleAttr, int defStyleRes, MenuBuilder menu, Context context, View anchor, boolean inline) {
        super(context, anchor);
        this.menu = menu;
    }
}
