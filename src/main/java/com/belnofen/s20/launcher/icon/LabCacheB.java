/*
 * Each thread lazily receives its own fresh three-element double array.
 */
package com.belnofen.s20.launcher.icon;

final class LabCacheB extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return new double[3];
    }

}
