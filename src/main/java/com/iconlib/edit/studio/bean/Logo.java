package com.iconlib.edit.studio.bean;

/** An icon's logo in the Icon Studio: its offset from the centre, its size (at least 0.1) and its rotation. */
public class Logo {
    private final Offset offset = new Offset();
    private float size = 1.0f;
    private float rotation;

    public Offset getOffset() {
        return offset;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public String toString() {
        return "Logo{dx=" + offset.dx + ", dy=" + offset.dy + ", size=" + size + ", rotation=" + rotation + "}";
    }

    /** The offset from the centre, as fractions of the icon's size. */
    public static class Offset {
        private float dx;
        private float dy;

        public void setDx(float dx) {
            this.dx = dx;
        }

        public void setDy(float dy) {
            this.dy = dy;
        }
    }
}
