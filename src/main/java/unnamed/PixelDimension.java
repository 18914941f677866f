/*
 * A record holding a pixel count; checkPositive throws IllegalArgumentException for any value
 * below 1.
 */
package unnamed;

public record PixelDimension(int px) implements SizeDimension {
    public static void checkPositive(int px) {
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }
}
