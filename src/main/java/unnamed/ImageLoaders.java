/*
 * Lazily makes one shared ImageQueue under a lock, holding the application context rather than the
 * caller's context.
 */
package unnamed;

import android.content.Context;

/** The app's single image loader. */
public final class ImageLoaders {
    private static ImageQueue queue;

    private ImageLoaders() {
    }

    public static synchronized ImageQueue get(Context context) {
        if (queue == null) {
            queue = new ImageQueue(context.getApplicationContext());
        }
        return queue;
    }
}
