// Stands in for androidx.core.graphics.drawable.IconCompat: an icon given as a bitmap or a URI.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

public class IconCompat {
    public static final int TYPE_BITMAP = 1, TYPE_URI = 4, TYPE_ADAPTIVE_BITMAP = 5, TYPE_URI_ADAPTIVE_BITMAP = 6;
    /** The type; b is a Bitmap for the bitmap types and the URI string for the URI types. */
    public int a;
    public Object b;

    public IconCompat(int type) {
        a = type;
    }

    /** Opens the stream of a URI icon, or null when it cannot be opened. */
    public InputStream getUriInputStream(Context context) {
        Uri uri = Uri.parse((String) b);
        try {
            return context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            Log.w("IconCompat", "Unable to load image from URI: " + uri, e);
            return null;
        }
    }

    public Icon toIcon() {
        switch (a) {
            case TYPE_BITMAP:
                return Icon.createWithBitmap((Bitmap) b);
            case TYPE_ADAPTIVE_BITMAP:
                return Icon.createWithAdaptiveBitmap((Bitmap) b);
            case TYPE_URI:
                return Icon.createWithContentUri((String) b);
            default:
                return Icon.createWithAdaptiveBitmapContentUri((String) b);
        }
    }
}
