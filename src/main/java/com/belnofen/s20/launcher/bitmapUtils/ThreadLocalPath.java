/*
 * Gives each thread one Path, cleared by reset on every get so each caller starts empty.
 */
package com.belnofen.s20.launcher.bitmapUtils;

import android.graphics.Path;

public final class ThreadLocalPath extends ThreadLocal<Path> {

    @Override
    public final Path initialValue() {
        return new Path();
    }

    @Override
    public final Path get() {
        Path path = super.get();
        path.reset();
        return path;
    }
}
