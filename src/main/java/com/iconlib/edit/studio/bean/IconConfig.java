package com.iconlib.edit.studio.bean;

/** An icon pack's settings in the Icon Studio: its title, shape, colours, picture, stroke, size and mask. */
public class IconConfig {
    private final String title;
    public final Object shape;
    public final ColorInfo color;
    public final ColorInfo fill;
    public final String picture;
    public final int size;
    public final Object mask;
    /** The icon pack in use; "" for the default icons. */
    public String iconPack = "";

    public IconConfig(String title, Object shape, ColorInfo color, ColorInfo fill, String picture, int size, Object mask) {
        this.title = title;
        this.shape = shape;
        this.color = color;
        this.fill = fill;
        this.picture = picture;
        this.size = size;
        this.mask = mask;
    }

    public String getTitle() {
        return title;
    }
}
