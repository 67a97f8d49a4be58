/*
 * Holds one icon decoration choice as plain fields. Only the bean, title and index have setters,
 * so scale and offsets change through the public fields.
 */
package com.android.customization.model.decorator;

/** A decoration chosen for the icons: which picture of which set, its scale and offset. */
public class IconDecOption {
    public IconMarkBean iconMarkBean;
    /**
     * Starts empty rather than null.
     */
    public String decTitle = "";
    /**
     * The default scale until the field is assigned.
     */
    public float decScale = 0.4f;
    /**
     * Both offsets start at zero.
     */
    public float offsetX;
    public float offsetY;
    public int index;

    public IconMarkBean getIconMarkBean() {
        return iconMarkBean;
    }

    public void setIconMarkBean(IconMarkBean iconMarkBean) {
        this.iconMarkBean = iconMarkBean;
    }

    public String getDecTitle() {
        return decTitle;
    }

    public void setDecTitle(String decTitle) {
        this.decTitle = decTitle;
    }

    public float getDecScale() {
        return decScale;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
