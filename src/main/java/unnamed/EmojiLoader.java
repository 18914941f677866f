package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Locale;
import java.util.Map;

/** The bundled emoji list (emoji to its variants), null until loaded. */
public final class EmojiLoader {
    public static volatile Map bundledEmojis;

    /** A file of the app's cache directory (cache) or files directory. */
    public static File getCacheFile(String name, boolean cache) {
        android.content.Context context = CoreManager.getInstance().context;
        return new File(cache ? context.getCacheDir() : context.getFilesDir(), name);
    }

    /** Writes the bitmap as a PNG; returns the file's path, or null when it cannot be written. */
    public static String writeBitmap(Bitmap bitmap, File file) {
        try (OutputStream output = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("EmojiLoader", "Can't write " + file, e);
            return null;
        }
    }

    /** The lower-case extension of a path, or "" without one. */
    public static String extension(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static String mimeType(String extension) {
        return URLConnection.guessContentTypeFromName("file." + extension);
    }

    public static MediaType mediaType(String mimeType) {
        String type = mimeType == null ? "" : mimeType;
        return type.startsWith("image/") ? MediaType.Image : type.startsWith("video/") ? MediaType.Video
                : type.startsWith("audio/") ? MediaType.Audio : MediaType.Other;
    }

    public static boolean isImage(String path) {
        return mediaType(mimeType(extension(path))) == MediaType.Image;
    }
}
