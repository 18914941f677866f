/*
 * Lazily creates and shows a menu popup for an anchor view, choosing a standard or cascading popup
 * by the display's smaller real dimension. getPopup builds the popup once, copies the helper's
 * menu, anchor, callback, overlap and gravity settings into it, and caches it in popup. onDismiss
 * clears that cache and forwards to dismissListener, so the next show builds a fresh popup. showAt
 * adjusts the offsets and epicenter before showing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MenuPopupHelper {
    public final MenuBuilder menu;
    public boolean overlapAnchor;
    public View anchorView;
    public final Context context;
    public final int defStyleAttr;
    public final int defStyleRes;
    public final LayoutListener layoutListener;
    public PopupCallback listener;
    public int gravity = Gravity.START;
    public PopupWindow.OnDismissListener dismissListener;
    public MenuPopup popup;
    public final boolean inline;

    public MenuPopupHelper(int defStyleAttr, int defStyleRes, MenuBuilder menuBuilder, Context context, View view, boolean inline) {
        this.layoutListener = new LayoutListener(this);
        this.context = context;
        this.menu = menuBuilder;
        this.anchorView = view;
        this.inline = inline;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
    }

    public final MenuPopup getPopup() {
        MenuPopup menuPopup = this.popup;
        if (menuPopup == null) {
            Display defaultDisplay = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            MenuPopup newPopup;
            // If the smaller of the display's width and height is below this dimension resource in
            // pixels, the standard popup is used; a larger display gets the cascading one.
            if (Math.min(point.x, point.y) < this.context.getResources().getDimensionPixelSize(2131165206)) {
                newPopup = new StandardMenuPopup(this.context, this.anchorView, this.defStyleAttr, this.defStyleRes, this.inline);
            } else {
                newPopup = new CascadingMenuPopup(this.defStyleAttr, this.defStyleRes, this.menu, this.context, this.anchorView, this.inline);
            }
            newPopup.setMenu(this.menu);
            newPopup.setOnDismissListener(this.layoutListener);
            newPopup.setAnchorView(this.anchorView);
            // Settings are copied only when the popup is created, so changing these fields while a
            // popup is cached has no effect until onDismiss clears it.
            newPopup.setCallback(this.listener);
            newPopup.setOverlapAnchor(this.overlapAnchor);
            newPopup.setGravity(this.gravity);
            this.popup = newPopup;
            return newPopup;
        }
        return menuPopup;
    }

    public final boolean isShowing() {
        MenuPopup menuPopup = this.popup;
        if (menuPopup != null && menuPopup.isShowing()) {
            return true;
        }
        return false;
    }

    public void onDismiss() {
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int xOffset, int yOffset, boolean useOffsets, boolean forceShowIcon) {
        MenuPopup popup = getPopup();
        popup.setForceShowIcon(forceShowIcon);
        if (useOffsets) {
            // When the gravity resolves to right for the anchor's layout direction, the horizontal
            // offset is reduced by the anchor's width.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                xOffset -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(xOffset);
            popup.setVerticalOffset(yOffset);
            // Epicenter is a 48dp square centred on the offset point
            int halfSize = (int) ((48.0f * this.context.getResources().getDisplayMetrics().density) / 2.0f);
            // Example: density 2.0 gives halfSize 48, so offsets (100, 200) give bounds (52, 152,
            // 148, 248).
            popup.epicenterBounds = new Rect(xOffset - halfSize, yOffset - halfSize, xOffset + halfSize, yOffset + halfSize);
        }
        popup.show();
    }
}
