package unnamed;

import android.util.Log;

/** Error reports of the byte array helpers. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void reportError(String message) {
        Log.e("ArrayUtils", message);
    }
}
