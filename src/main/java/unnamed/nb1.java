package unnamed;

import java.io.Closeable;

/** Closing helpers. */
public final class nb1 {
    private nb1() {
    }

    /** Closes the resource after a failure, keeping a close failure as suppressed by the original one. */
    public static void j(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
