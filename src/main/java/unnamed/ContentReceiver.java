package unnamed;

import android.view.View;

/** Receives content given to a view; returns what it did not consume, or null when it took all. */
public interface ContentReceiver {
    ContentPayload receive(View view, ContentPayload payload);
}
