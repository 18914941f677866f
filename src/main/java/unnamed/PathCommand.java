package unnamed;

import android.graphics.Path;

/** One command of SVG path data: its letter and its numbers. */
public final class PathCommand {
    public final char type;
    public final float[] params;

    public PathCommand(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /**
     * Adds an elliptical arc from (x0,y0) to (x1,y1) as cubic curves, following the SVG rules:
     * radii a and b, x-axis rotation theta in degrees, and the large-arc and sweep flags.
     */
    public static void drawArc(Path path, float x0, float y0, float x1, float y1, float a, float b, float theta,
            boolean largeArc, boolean sweep) {
        double rx = Math.abs(a), ry = Math.abs(b);
        if (x0 == x1 && y0 == y1) {
            return;
        }
        if (rx == 0 || ry == 0) {
            path.lineTo(x1, y1);
            return;
        }
        double phi = Math.toRadians(theta), cos = Math.cos(phi), sin = Math.sin(phi);
        double dx = (x0 - x1) / 2.0, dy = (y0 - y1) / 2.0;
        double px = cos * dx + sin * dy, py = -sin * dx + cos * dy;
        // Radii too small to reach the end point are scaled up just enough.
        double lambda = px * px / (rx * rx) + py * py / (ry * ry);
        if (lambda > 1) {
            rx *= Math.sqrt(lambda);
            ry *= Math.sqrt(lambda);
        }
        double num = rx * rx * ry * ry - rx * rx * py * py - ry * ry * px * px;
        double coef = Math.sqrt(Math.max(0, num / (rx * rx * py * py + ry * ry * px * px)));
        if (largeArc == sweep) {
            coef = -coef;
        }
        double cpx = coef * rx * py / ry, cpy = -coef * ry * px / rx;
        double cx = cos * cpx - sin * cpy + (x0 + x1) / 2.0, cy = sin * cpx + cos * cpy + (y0 + y1) / 2.0;
        double start = Math.atan2((py - cpy) / ry, (px - cpx) / rx);
        double extent = Math.atan2((-py - cpy) / ry, (-px - cpx) / rx) - start;
        if (sweep && extent < 0) {
            extent += 2 * Math.PI;
        } else if (!sweep && extent > 0) {
            extent -= 2 * Math.PI;
        }
        // At most a quarter turn per curve; t is the control arm length on the unit circle.
        int segments = (int) Math.ceil(Math.abs(extent) / (Math.PI / 2));
        double step = extent / segments, t = 4.0 / 3.0 * Math.tan(step / 4);
        for (int i = 0; i < segments; i++) {
            double a1 = start + i * step, a2 = a1 + step;
            double c1 = Math.cos(a1), s1 = Math.sin(a1), c2 = Math.cos(a2), s2 = Math.sin(a2);
            double[] p = {c1 - t * s1, s1 + t * c1, c2 + t * s2, s2 - t * c2, c2, s2};
            float[] out = new float[6];
            for (int k = 0; k < 6; k += 2) {
                out[k] = (float) (cx + rx * p[k] * cos - ry * p[k + 1] * sin);
                out[k + 1] = (float) (cy + rx * p[k] * sin + ry * p[k + 1] * cos);
            }
            if (i == segments - 1) {
                out[4] = x1;
                out[5] = y1;
            }
            path.cubicTo(out[0], out[1], out[2], out[3], out[4], out[5]);
        }
    }
}
