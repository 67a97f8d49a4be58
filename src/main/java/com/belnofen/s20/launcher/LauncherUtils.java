package com.belnofen.s20.launcher;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Icon helpers of the launcher. */
public final class LauncherUtils {
    /**
     * The colour of the icon's most common hue: its visible, coloured pixels are counted in 12 hue
     * ranges and the mean colour of the largest range comes back; 0 for an icon without colour.
     */
    public static int findDominantColorByHue(Bitmap bitmap) {
        int[] counts = new int[12];
        long[][] sums = new long[12][3];
        float[] hsv = new float[3];
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                int pixel = bitmap.getPixel(x, y);
                Color.colorToHSV(pixel, hsv);
                if (Color.alpha(pixel) < 128 || hsv[1] < 0.2f || hsv[2] < 0.2f) {
                    continue;
                }
                int bucket = Math.min(11, (int) (hsv[0] / 30f));
                counts[bucket]++;
                sums[bucket][0] += Color.red(pixel);
                sums[bucket][1] += Color.green(pixel);
                sums[bucket][2] += Color.blue(pixel);
            }
        }
        int best = 0;
        for (int i = 1; i < 12; i++) {
            if (counts[i] > counts[best]) {
                best = i;
            }
        }
        int n = counts[best];
        return n == 0 ? 0 : Color.rgb((int) (sums[best][0] / n), (int) (sums[best][1] / n), (int) (sums[best][2] / n));
    }
}
