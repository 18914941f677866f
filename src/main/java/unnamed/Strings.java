package unnamed;

/** String checks. */
public final class Strings {
    private Strings() {
    }

    public static boolean isNullOrBlank(String value) {
        return value == null || value.isBlank();
    }
}
