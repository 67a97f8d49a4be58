/*
 * Supplies corner configs and the system icon mask string used by AdaptiveIconShape. The static
 * block creates per-thread helper objects, probes AssetManager for a setConfiguration overload
 * whose parameter count depends on the API level, then fixes sConfigMask from the framework
 * resource config_icon_mask on API 26 and above, or from a built-in path string below that. The
 * static blocks of this class and AdaptiveIconShape each reach into the other, so which one loads
 * first decides what the other sees during initialization.
 */
package com.belnofen.s20.launcher.icon;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.Pair;

import com.belnofen.s20.launcher.bitmapUtils.ThreadLocalCanvas;
import com.belnofen.s20.launcher.bitmapUtils.ThreadLocalMatrix;
import com.belnofen.s20.launcher.bitmapUtils.ThreadLocalPaint;
import com.belnofen.s20.launcher.bitmapUtils.ThreadLocalPath;
import com.belnofen.s20.launcher.bitmapUtils.ThreadLocalRect;

import java.util.regex.Pattern;

public abstract class AdaptiveIconUtil {
    /**
     * Returns sConfigMask, which stays null until the static block's final assignment; a call made
     * through AdaptiveIconShape while that block is still running sees null.
     */
    public static String getDefaultConfigMask() {
        return sConfigMask;
    }

    /**
     * Builds a fresh ROUND config on each call; getRoundCorner(30) gives strength 30, the value
     * behind ROUNDED_SQUARE.
     */
    public static CornerConfig getRoundCorner(int i) {
        return new CornerConfig(i, CornerType.ROUND);
    }


    static {
        Integer integer = 0;
        new ThreadLocalPaint();
        new LabCacheA();
        new ThreadLocalCanvas();
        new ThreadLocalMatrix();
        new LabCacheB();
        new Pair(integer, integer);
        new ThreadLocalRect();
        new ThreadLocalRect();
        new ThreadLocalPath();
        new ThreadLocalPath();
        // Reading this field loads AdaptiveIconShape if it has not started initializing, and that
        // initializer calls getRoundCorner and getDefaultConfigMask while this block is
        // unfinished. If AdaptiveIconShape is already initializing on this thread, the read
        // returns null instead.
        AdaptiveIconShape adaptiveIconShape = AdaptiveIconShape.ROUNDED_SQUARE;
        // Looks up the hidden AssetManager.setConfiguration overload; the result is not used.
        if (Build.VERSION.SDK_INT >= 26) {
            // API 26 and above probe an 18-parameter overload, with String at index 2 and int
            // everywhere else; the else branch probes the 17-parameter form.
            Class[] paramTypes = new Class[18];
            Class<Integer> paramType0 = Integer.TYPE;
            Class<Integer> paramType1 = paramType0;
            Class<Integer> paramType3 = paramType1;
            Class<Integer> paramType4 = paramType3;
            Class<Integer> paramType5 = paramType4;
            Class<Integer> paramType6 = paramType5;
            Class<Integer> paramType7 = paramType6;
            Class<Integer> paramType8 = paramType7;
            Class<Integer> paramType9 = paramType8;
            Class<Integer> paramType10 = paramType9;
            Class<Integer> paramType11 = paramType10;
            Class<Integer> paramType12 = paramType11;
            Class<Integer> paramType13 = paramType12;
            Class<Integer> paramType14 = paramType13;
            Class<Integer> paramType15 = paramType14;
            Class<Integer> paramType16 = paramType15;
            paramTypes[0] = paramType0;
            paramTypes[1] = paramType1;
            paramTypes[2] = String.class;
            paramTypes[3] = paramType3;
            paramTypes[4] = paramType4;
            paramTypes[5] = paramType5;
            paramTypes[6] = paramType6;
            paramTypes[7] = paramType7;
            paramTypes[8] = paramType8;
            paramTypes[9] = paramType9;
            paramTypes[10] = paramType10;
            paramTypes[11] = paramType11;
            paramTypes[12] = paramType12;
            paramTypes[13] = paramType13;
            paramTypes[14] = paramType14;
            paramTypes[15] = paramType15;
            paramTypes[16] = paramType16;
            paramTypes[17] = Integer.TYPE;
            try {
                // NoSuchMethodException is swallowed so a missing overload does not abort class
                // initialization.
                AssetManager.class.getMethod("setConfiguration", paramTypes);
            } catch (NoSuchMethodException e) {

            }
        } else {
            Class[] paramTypes = new Class[17];
            Class<Integer> paramType0 = Integer.TYPE;
            Class<Integer> paramType1 = paramType0;
            Class<Integer> paramType3 = paramType1;
            Class<Integer> paramType4 = paramType3;
            Class<Integer> paramType5 = paramType4;
            Class<Integer> paramType6 = paramType5;
            Class<Integer> paramType7 = paramType6;
            Class<Integer> paramType8 = paramType7;
            Class<Integer> paramType9 = paramType8;
            Class<Integer> paramType10 = paramType9;
            Class<Integer> paramType11 = paramType10;
            Class<Integer> paramType12 = paramType11;
            Class<Integer> paramType13 = paramType12;
            Class<Integer> paramType14 = paramType13;
            Class<Integer> paramType15 = paramType14;
            paramTypes[0] = paramType0;
            paramTypes[1] = paramType1;
            paramTypes[2] = String.class;
            paramTypes[3] = paramType3;
            paramTypes[4] = paramType4;
            paramTypes[5] = paramType5;
            paramTypes[6] = paramType6;
            paramTypes[7] = paramType7;
            paramTypes[8] = paramType8;
            paramTypes[9] = paramType9;
            paramTypes[10] = paramType10;
            paramTypes[11] = paramType11;
            paramTypes[12] = paramType12;
            paramTypes[13] = paramType13;
            paramTypes[14] = paramType14;
            paramTypes[15] = paramType15;
            paramTypes[16] = Integer.TYPE;
            try {
                AssetManager.class.getMethod("setConfiguration", paramTypes);
            } catch (NoSuchMethodException e) {

            }
        }
        String configMask;
        if (Build.VERSION.SDK_INT >= 26) {
            Resources resources = Resources.getSystem();
            // getIdentifier returns 0 when the resource is absent, and getString then throws,
            // failing this class's initialization.
            String mask = resources.getString(resources.getIdentifier("config_icon_mask", "string", "android"));
            // Collapses each run of whitespace, line breaks included, into one space: "M50 0\n  C1
            // 2" becomes "M50 0 C1 2".
            configMask = Pattern.compile("[\\r\\n\\s]+").matcher(mask).replaceAll(" ");
        } else {
            // Same string as the first entry listed beside CIRCLE in AdaptiveIconShape.
            configMask = "M50 0A50 50,0,1,1,50 100A50 50,0,1,1,50 0";
        }
        sConfigMask = configMask;
    }

    /**
     * Assigned once, as the static block's last step.
     */
    private static final String sConfigMask;
}
