package unnamed;

import android.graphics.Path;

/** Traces one smooth corner of SmoothImageView's outline. */
public final class SmoothCorners {
    /**
     * From the path's point: a curve to (x3, y3), the circular arc around (cx, cy) whose middle
     * lies at midAngle degrees, and a curve to (x6, y6).
     */
    public static void drawCorner(Path path, CornerArcParams params, float cx, float cy, float midAngle,
            float x1, float y1, float x2, float y2, float x3, float y3,
            float x4, float y4, float x5, float y5, float x6, float y6) {
        float r = params.radius;
        path.cubicTo(x1, y1, x2, y2, x3, y3);
        path.arcTo(cx - r, cy - r, cx + r, cy + r, midAngle - params.arcSweep / 2.0f, params.arcSweep, false);
        path.cubicTo(x4, y4, x5, y5, x6, y6);
    }
}
