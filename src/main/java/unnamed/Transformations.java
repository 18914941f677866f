/*
 * Queues bitmap transforms on an image request; apply appends to the builder's list, so they keep
 * the order added.
 */
package unnamed;

import android.graphics.Bitmap;

/** Bitmap transformations of image requests. */
public final class Transformations {
    private Transformations() {
    }

    public static void apply(RequestBuilder builder, Transform transform) {
        builder.transformations.add(transform);
    }

    public interface Transform {
        Bitmap transform(Bitmap input);
    }
}
