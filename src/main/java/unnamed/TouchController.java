package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Handles the touches a view receives. */
public interface TouchController {
    boolean onTouch(View view, MotionEvent event);
}
