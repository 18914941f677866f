/*
 * Builds strings by concatenation, either parts in order or an int between two strings.
 */
package unnamed;

/** String joins. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // A null part is appended as the text null.
            builder.append(part);
        }
        return builder.toString();
    }

    /** prefix, the count, then suffix: "… with [" 3 "] items". */
    public static String joinCount(String prefix, String suffix, int count) {
        return prefix + count + suffix;
    }
}
