/*
 * Holds the settings for a popup menu through plain setters, then builds it in show. Each show
 * lists the menu's titles as text rows in a new focusable PopupWindow, drops it down from the
 * anchor with the stored offsets and gravity, and on dismissal notifies the callback and then the
 * dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/** A menu shown in a popup window below its anchor, at the offsets and gravity set. */
public abstract class MenuPopup {
    public final Context context;
    public View anchor;
    public MenuBuilder menu;
    public PopupWindow.OnDismissListener dismissListener;
    public PopupCallback callback;
    public boolean overlapAnchor;
    public boolean forceShowIcon;
    public int gravity;
    public int horizontalOffset;
    public int verticalOffset;
    public Rect epicenterBounds;
    public PopupWindow window;

    public MenuPopup(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }

    public void setMenu(MenuBuilder menu) {
        this.menu = menu;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    public void setCallback(PopupCallback callback) {
        this.callback = callback;
    }

    public void setOverlapAnchor(boolean overlapAnchor) {
        this.overlapAnchor = overlapAnchor;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    public void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
    }

    /**
     * False before the first show, since no window exists yet.
     */
    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    /**
     * A menu and a dismiss listener must be set before calling this: menu.titles is read and
     * dismissListener is called without null checks.
     */
    public void show() {
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, menu.titles));
        // −2 is WRAP_CONTENT for both sizes; a focusable window takes focus while it is shown.
        window = new PopupWindow(list, -2, -2, true);
        window.setOverlapAnchor(overlapAnchor);
        window.setEpicenterBounds(epicenterBounds);
        // The callback, when set, is told before the dismiss listener.
        window.setOnDismissListener(() -> {
            if (callback != null) {
                callback.onCloseMenu(menu);
            }
            dismissListener.onDismiss();
        });
        // The offsets are in pixels from the anchor's bottom-left corner, adjusted by the gravity.
        window.showAsDropDown(anchor, horizontalOffset, verticalOffset, gravity);
    }
}
