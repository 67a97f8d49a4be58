package com.tortadex.utils;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DensityUtils {

    public static int dpToPx(int dp, DisplayMetrics metrics) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
