/*
 * Adapts a TouchController to Android's touch listener; the kind argument is not kept.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Passes a view's touches to its controller. */
public final class TouchListener implements View.OnTouchListener {
    private final TouchController controller;

    public TouchListener(TouchController controller, byte kind) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Without a controller the touch is left unconsumed and false is returned.
        return controller != null && controller.onTouch(view, event);
    }
}
