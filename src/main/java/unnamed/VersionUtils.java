package unnamed;

/** Dotted version numbers: "v6.1.0-beta" is normalized to "6.1.0", then compared part by part. */
public final class VersionUtils {
    private VersionUtils() {
    }

    /** Drops a leading "v" and anything from the first character that is neither a digit nor a dot. */
    public static String normalizeVersion(String version) {
        String text = version.trim().replaceFirst("^[vV]", "");
        int end = 0;
        while (end < text.length() && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '.')) {
            end++;
        }
        return text.substring(0, end);
    }

    /** Negative, zero or positive as a is older than, equal to or newer than b; missing parts count as 0. */
    public static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int difference = Long.compare(part(left, i), part(right, i));
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int index) {
        return index < parts.length && !parts[index].isEmpty() ? Long.parseLong(parts[index]) : 0;
    }
}
