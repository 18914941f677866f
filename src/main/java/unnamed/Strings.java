package unnamed;

/** String checks and helpers: trim, take keeps the first n characters, endsWith tests a suffix. */
public final class Strings {
    private Strings() {
    }

    public static boolean isNullOrBlank(String value) {
        return value == null || value.isBlank();
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }

    public static String take(int count, String text) {
        return text.length() <= count ? text : text.substring(0, count);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
