// Stand-in for the calling engine SDK's logger (org.linphone.core.tools.Log): prints through android.util.Log.
package org.linphone.core.tools;

/**
 * Joins the parts, printing them through android.util.Log with one fixed tag.
 */
public final class Log {
    private static final String TAG = "Linphone";

    private Log() {
    }

    private static String text(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static void d(Object... parts) {
        android.util.Log.d(TAG, text(parts));
    }

    public static void i(Object... parts) {
        android.util.Log.i(TAG, text(parts));
    }

    public static void w(Object... parts) {
        android.util.Log.w(TAG, text(parts));
    }

    public static void e(Object... parts) {
        android.util.Log.e(TAG, text(parts));
    }
}
