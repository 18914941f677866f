package unnamed;

import java.io.Closeable;

/** Closing helpers. */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource after a failure, keeping a close failure as suppressed by the original one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
