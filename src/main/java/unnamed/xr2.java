package unnamed;

/** Text helpers: u0 trims, t0 keeps the first n characters, d0 tests a suffix. */
public final class xr2 {
    private xr2() {
    }

    public static CharSequence u0(String text) {
        return text.trim();
    }

    public static String t0(int count, String text) {
        return text.length() <= count ? text : text.substring(0, count);
    }

    public static boolean d0(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
