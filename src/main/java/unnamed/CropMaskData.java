package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A crop mask's work area (ClickDispatcher2 kind 18): a size x size alpha bitmap with its canvas and
 * pixels, and the first and last visible column of each row.
 */
public final class CropMaskData {
    public final int size;
    public final Bitmap maskBitmap;
    public final Canvas canvas;
    public final byte[] pixels;
    public final float[] leftEdges;
    public final float[] rightEdges;

    public CropMaskData(int size) {
        this.size = size;
        maskBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8);
        canvas = new Canvas(maskBitmap);
        pixels = new byte[size * size];
        leftEdges = new float[size];
        rightEdges = new float[size];
    }

    /**
     * Smooths the edge's columns from row top to row bottom: each is moved to the mean of itself and
     * its neighbours, outwards only (direction 1: the left edge, -1: the right edge).
     */
    public static void smoothEdge(int direction, int top, float[] edges, int bottom) {
        for (int row = top + 1; row < bottom; row++) {
            if (edges[row - 1] < 0 || edges[row] < 0 || edges[row + 1] < 0) {
                continue;
            }
            float mean = (edges[row - 1] + edges[row] + edges[row + 1]) / 3f;
            if ((mean - edges[row]) * direction < 0) {
                edges[row] = mean;
            }
        }
    }
}
