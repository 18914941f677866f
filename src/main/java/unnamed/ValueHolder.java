package unnamed;

import android.graphics.Insets;

/** Insets on the four sides, in pixels. */
public record ValueHolder(int left, int top, int right, int bottom) {
    public Insets toPlatform() {
        return Insets.of(left, top, right, bottom);
    }
}
