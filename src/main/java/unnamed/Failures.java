package unnamed;

import java.security.GeneralSecurityException;

/** Security failures: thrown as GeneralSecurityException, also through methods that do not declare it. */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        Failures.<RuntimeException>raise(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable t) throws T {
        throw (T) t;
    }
}
