package com.iconlib.edit.studio.bean;

/** An icon's stroke in the Icon Studio: its width and its fill. */
public class Stroke {
    private float width;
    private final ColorInfo fill = new ColorInfo(0);

    public void setWidth(float width) {
        this.width = width;
    }

    public ColorInfo getFill() {
        return fill;
    }
}
