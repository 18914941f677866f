package unnamed;

import android.content.Context;

/** A navigator: creates the destinations it can show, within its context. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
