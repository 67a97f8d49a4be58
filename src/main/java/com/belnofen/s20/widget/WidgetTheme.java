package com.belnofen.s20.widget;

import android.view.View;

import java.util.Map;

/** A widget's colour style, kept as the view's tag: its name and named colours. */
public class WidgetTheme {
    public String style;
    public Map<String, Integer> colors;

    public static WidgetTheme of(View view) {
        Object tag = view.getTag();
        return tag instanceof WidgetTheme ? (WidgetTheme) tag : null;
    }

    public static boolean isDefaultStyle(String style) {
        return style == null || "default".equals(style);
    }

    public int getColor(int fallback, String name) {
        Integer color = colors == null ? null : colors.get(name);
        return color == null ? fallback : color;
    }
}
