package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

/** Sets an outline from any path (API 30+). */
public final class OutlineApi30 {
    private OutlineApi30() {
    }

    public static void apply(Outline outline, Path path) {
        outline.setPath(path);
    }
}
