/*
 * Static error helpers: two write to the Android log under fixed tags, and one throws.
 */
package unnamed;

import android.util.Log;

/** Error reports of the parsing and copying helpers. */
public final class ErrorReports {
    private ErrorReports() {
    }

    public static void reportParseError(String message, Exception e) {
        Log.e("PathParser", message, e);
    }

    public static void signalError() {
        Log.e("Arrays", "negative array length");
    }

    /**
     * Throws every time, so a call to it never returns normally.
     */
    public static void failCast() {
        throw new ClassCastException("not a shortcut listener");
    }
}
