/*
 * Final, non-instantiable class exposing two constant int arrays as public statics.
 */
package com.weather.widget;

public final class R$styleable {
    private R$styleable() {
    }
    public static final int[] lineChartAttrs = {2130969048, 2130969190, 2130969399};
    public static final int[] extraAttrs = {2130969041, 2130969042};
}
