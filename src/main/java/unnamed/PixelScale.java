/*
 * Holds a pixel size; the static check throws IllegalArgumentException for zero or negative px,
 * for example check(0).
 */
package unnamed;

/** A dimension in pixels. */
public final class PixelScale implements ScaleSize {
    public final int px;

    public PixelScale(int px) {
        this.px = px;
    }

    public static void check(int px) {
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }
}
