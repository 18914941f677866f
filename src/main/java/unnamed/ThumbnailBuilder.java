/*
 * Renders a square avatar bitmap: a rounded rectangle in a colour picked by night mode, with up to
 * two uppercase initials from path centred on it in the swapped colour. Set path, sizePx and
 * cornerRadius before build.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Draws a rounded square of sizePx with the initials of path (a label) in its centre. */
public final class ThumbnailBuilder {
    private final boolean dark;
    public String path;
    public int sizePx;
    public float cornerRadius;

    public ThumbnailBuilder(Context context) {
        // Night mode is read once, here, not on each build.
        dark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public Bitmap build() {
        Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dark ? 0xFF364860 : 0xFFDFECF2);
        canvas.drawRoundRect(new RectF(0, 0, sizePx, sizePx), cornerRadius, cornerRadius, paint);
        StringBuilder initials = new StringBuilder();
        // Trimming first avoids an empty leading word; "ada  lovelace king" gives AL, and king is
        // skipped once two initials exist.
        for (String word : path.trim().split("\\s+")) {
            if (!word.isEmpty() && initials.length() < 2) {
                initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
            }
        }
        paint.setColor(dark ? 0xFFDFECF2 : 0xFF364860);
        paint.setTextSize(sizePx * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Moving the baseline by half of descent plus ascent centres the glyphs vertically on the
        // middle.
        canvas.drawText(initials.toString(), sizePx / 2f, sizePx / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }
}
