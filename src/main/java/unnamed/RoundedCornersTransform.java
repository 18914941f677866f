/*
 * Paints the input into a new bitmap of the same size through a rounded-rectangle path, so pixels
 * outside the rounded corners stay transparent. The input bitmap is never drawn on.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/** Rounds the corners of an image: top left, top right, bottom right and bottom left radii. */
public final class RoundedCornersTransform implements Transformations.Transform {
    public final float[] radii;

    public RoundedCornersTransform(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Each corner gives the same x and y radius, in the order addRoundRect reads them; for
        // example (8, 0, 0, 8) rounds only the left corners.
        radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    @Override
    public Bitmap transform(Bitmap input) {
        // ARGB_8888 starts fully transparent, which is what leaves the cut corners see-through.
        Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps input pixels one to one, because the output matches the input size.
        paint.setShader(new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, input.getWidth(), input.getHeight()), radii, Path.Direction.CW);
        new Canvas(output).drawPath(path, paint);
        return output;
    }
}
