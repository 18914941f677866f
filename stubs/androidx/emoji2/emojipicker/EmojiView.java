// Stand-in for androidx.emoji2.emojipicker.EmojiView: a square view drawing one emoji into its bitmap.
package androidx.emoji2.emojipicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.view.View;

import unnamed.TaskRunnable;

public class EmojiView extends View {
    /** Whether emojis of the bundled list get the variants mark. */
    public boolean d;
    public final TextPaint e = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /** The drawn emoji. */
    public final Bitmap f;
    /** The emoji shown. */
    public CharSequence g;

    public EmojiView(Context context) {
        super(context);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        f = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        e.setTextSize(size * 0.75f);
    }

    public void setEmoji(CharSequence emoji) {
        g = emoji;
        new TaskRunnable(emoji, this, (byte) 7).run();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(f, 0, 0, null);
    }
}
