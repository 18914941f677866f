package unnamed;

import java.util.Objects;

/** Checks the code makes at run time. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Reports a late-initialised property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Rethrows when a step's result is a failure. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Throwable throwable) {
            throw new IllegalStateException(throwable);
        }
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(String message) {
        android.util.Log.e("RuntimeChecks", message);
    }

    /** The continuation as dispatched; nothing intercepts here, so it is the continuation itself. */
    public static SuspendContinuation intercepted(SuspendContinuation continuation) {
        return continuation;
    }

    public static void logError(String message, Throwable error) {
        android.util.Log.e("RuntimeChecks", message, error);
    }
}
