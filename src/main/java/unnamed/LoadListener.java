/*
 * Drives a loading view around a media thumbnail load: the view is shown when the load starts and
 * hidden when it succeeds or fails, and failures are also logged with the file path.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

/** Shows the loading view while a media thumbnail loads; kind 0 is a video, kind 1 an image. */
public final class LoadListener implements RequestBuilder.Listener {
    private final String path;
    private final View loading;
    private final byte kind;

    public LoadListener(String path, View loading, ImageView view, byte kind) {
        this.path = path;
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public void onStart() {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Exception error) {
        Log.e("LoadListener", "Failed to load " + (kind == 0 ? "video" : "image") + " thumbnail [" + path + "]");
        // Reuses the success path so a failed load still hides the loading view; any kind other
        // than 0 is logged as an image.
        onSuccess();
    }
}
