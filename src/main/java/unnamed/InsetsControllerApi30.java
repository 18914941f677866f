/*
 * Controls the keyboard on API 30+ through the view's window insets controller, falling back to
 * the parent class's input-method-manager path when the view has no controller.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** Shows and hides the soft keyboard through the window's insets controller (API 30+). */
public final class InsetsControllerApi30 extends InsetsControllerApi20 {
    public InsetsControllerApi30(View view) {
        super(view);
    }

    @Override
    public void hideKeyboard() {
        // A null controller means the insets path is unavailable, so the older path is used rather
        // than failing.
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller == null) {
            super.hideKeyboard();
            return;
        }
        controller.hide(WindowInsets.Type.ime());
    }

    @Override
    public void showKeyboard() {
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller == null) {
            super.showKeyboard();
            return;
        }
        controller.show(WindowInsets.Type.ime());
    }
}
