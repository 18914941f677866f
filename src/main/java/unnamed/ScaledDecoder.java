package unnamed;

import android.graphics.Bitmap;

/** Scales a decoded image to a height in pixels, and a width in pixels or in proportion. */
public final class ScaledDecoder {
    public final ScaleSize width;
    public final PixelScale height;

    public ScaledDecoder(ScaleSize width, PixelScale height) {
        this.width = width;
        this.height = height;
    }

    public Bitmap decode(Bitmap input) {
        int w = width instanceof PixelScale pixels ? pixels.px
                : Math.max(1, Math.round((float) input.getWidth() * height.px / input.getHeight()));
        return Bitmap.createScaledBitmap(input, w, height.px, true);
    }
}
