package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

/** Sets a text view's text from a string resource. */
public final class PostTextRunnable implements Runnable {
    private final AppCompatTextView view;
    private final int textRes;

    public PostTextRunnable(AppCompatTextView view, int textRes) {
        this.view = view;
        this.textRes = textRes;
    }

    @Override
    public void run() {
        view.setText(textRes);
    }
}
