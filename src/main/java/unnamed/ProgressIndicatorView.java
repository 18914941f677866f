package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/** A progress bar that remembers the progress to show once determinate, and the visibility to restore after hiding. */
public class ProgressIndicatorView extends ProgressBar {
    public int currentProgress;
    public int visibility;
    public boolean hidden;

    public ProgressIndicatorView(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }
}
