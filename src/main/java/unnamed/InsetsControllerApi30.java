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
    public void updateView() {
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller == null) {
            super.updateView();
            return;
        }
        controller.hide(WindowInsets.Type.ime());
    }

    @Override
    public void requestFocusView() {
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller == null) {
            super.requestFocusView();
            return;
        }
        controller.show(WindowInsets.Type.ime());
    }
}
