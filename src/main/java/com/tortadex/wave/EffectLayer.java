package com.tortadex.wave;

/**
 * A picture (or the ripple grid) scaled to cover the view, and the part of it the view shows: the
 * visible rect in scaled pixels, its texture coordinates, and a zoom about the rect's centre.
 */
public class EffectLayer {
    private float scale;
    private int width;
    private int height;
    private boolean flipX;
    private boolean flipY;
    private float visibleX;
    private float visibleY;
    private float visibleWidth;
    private float visibleHeight;
    private int zoomX = 1;
    private int zoomY = 1;
    private final int[] offset = new int[2];
    private final float[] texCoords = new float[4];

    private EffectLayer() {
    }

    /** Back to no zoom. */
    public void reset() {
        zoomX = 1;
        zoomY = 1;
        update();
    }

    public void setZoom(int zoomX, int zoomY) {
        this.zoomX = Math.max(1, zoomX);
        this.zoomY = Math.max(1, zoomY);
    }

    /** Recomputes the shown part: the visible rect shrunk by the zoom about its centre. */
    public void update() {
        float w = visibleWidth / zoomX;
        float h = visibleHeight / zoomY;
        float x = visibleX + (visibleWidth - w) / 2f;
        float y = visibleY + (visibleHeight - h) / 2f;
        offset[0] = Math.round(x);
        offset[1] = Math.round(y);
        float u0 = x / width;
        float v0 = y / height;
        float u1 = (x + w) / width;
        float v1 = (y + h) / height;
        texCoords[0] = flipX ? u1 : u0;
        texCoords[1] = flipY ? v1 : v0;
        texCoords[2] = flipX ? u0 : u1;
        texCoords[3] = flipY ? v0 : v1;
    }

    /** u0, v0, u1, v1 of the shown part. */
    public float[] getTexCoords() {
        return texCoords;
    }

    /** Where the shown part starts in the scaled picture, in pixels. */
    public int[] getOffset() {
        return offset;
    }

    /** The picture's scale on both axes. */
    public float[] getScale() {
        return new float[]{scale, scale};
    }

    /** The shown part's size in view pixels. */
    public int getWidth() {
        return Math.round(visibleWidth);
    }

    public int getHeight() {
        return Math.round(visibleHeight);
    }

    public static class LayerBuilder {
        private final EffectLayer layer = new EffectLayer();

        public LayerBuilder setScale(float scale) {
            layer.scale = scale;
            return this;
        }

        /** The scaled picture's size. */
        public LayerBuilder setSize(int width, int height) {
            layer.width = width;
            layer.height = height;
            return this;
        }

        public LayerBuilder setFlip(boolean flipX, boolean flipY) {
            layer.flipX = flipX;
            layer.flipY = flipY;
            return this;
        }

        public LayerBuilder setVisibleRect(float x, float y, float width, float height) {
            layer.visibleX = x;
            layer.visibleY = y;
            layer.visibleWidth = width;
            layer.visibleHeight = height;
            return this;
        }

        public EffectLayer build() {
            layer.update();
            return layer;
        }
    }
}
