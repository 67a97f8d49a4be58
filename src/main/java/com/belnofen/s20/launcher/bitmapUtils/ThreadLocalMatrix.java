/*
 * Gives each thread one Matrix, created on first use and returned without reset.
 */
package com.belnofen.s20.launcher.bitmapUtils;

import android.graphics.Matrix;

public final class ThreadLocalMatrix extends ThreadLocal<Matrix> {
    @Override
    public final Matrix initialValue() {
        return new Matrix();
    }
}
