package com.belnofen.s20.launcher.widget;

public class WidgetConfigUtils {
    /** The configuration a new widget starts with. */
    public static final int DEFAULT_CONFIG = 0;
    /** The configuration state of the widget being set up. */
    public static int sConfigState = DEFAULT_CONFIG;
}
