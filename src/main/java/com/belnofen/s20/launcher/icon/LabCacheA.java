/*
 * Per-thread three-element double array, created on each thread's first get.
 */
package com.belnofen.s20.launcher.icon;

final class LabCacheA extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new double[3];
    }

}
