package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

/** Sets an outline from a path on levels that take only convex paths. */
public final class OutlineApi29 {
    private OutlineApi29() {
    }

    public static void apply(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
