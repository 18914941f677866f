package unnamed;

import android.view.View;

/** Runs work on a view's next animation frame. */
public final class Posting {
    private Posting() {
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
