package com.iconlib.edit.studio.bean;

/** An icon's colours in the Icon Studio: the colour itself and the fill, each a ColorInfo. */
public class ColorInfo {
    public int value;
    private ColorInfo color;
    private ColorInfo fill;

    public ColorInfo(int value) {
        this.value = value;
    }

    public ColorInfo getColor() {
        if (color == null) {
            color = new ColorInfo(value);
        }
        return color;
    }

    public ColorInfo getFill() {
        if (fill == null) {
            fill = new ColorInfo(value);
        }
        return fill;
    }

    /** How opaque the colour is, 0 to 100. */
    public float opacity = 100.0f;

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
