/*
 * Forwards a PopupWindow's dismissal to the MenuPopupHelper it was built with by calling the
 * helper's onDismiss.
 */
package unnamed;

import android.widget.PopupWindow;

/** Passes a popup's dismissal to its helper. */
public final class LayoutListener implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper helper;

    public LayoutListener(MenuPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
        helper.onDismiss();
    }
}
