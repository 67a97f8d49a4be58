package com.iconlib.edit.studio.bean;

/** An icon's blur: its offset from the centre, its size (at least 0.1) and angle. */
public class Blur {
    private float offsetX;
    private float offsetY;
    private float size = 1.0f;
    private float angle;

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
