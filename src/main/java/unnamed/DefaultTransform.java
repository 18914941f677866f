/*
 * Uses the shorter side as the square's size and offsets by half of the surplus along the longer
 * axis.
 */
package unnamed;

import android.graphics.Bitmap;

/** Crops the centre square of an image. */
public final class DefaultTransform implements Transformations.Transform {
    @Override
    public Bitmap transform(Bitmap input) {
        int side = Math.min(input.getWidth(), input.getHeight());
        // For example, a 400×300 input gives side 300, x offset 50 and y offset 0.
        return Bitmap.createBitmap(input, (input.getWidth() - side) / 2, (input.getHeight() - side) / 2, side, side);
    }
}
