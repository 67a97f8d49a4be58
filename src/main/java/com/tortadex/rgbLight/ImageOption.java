/*
 * Pairs an image resource to display with the int value it stands for when chosen.
 */
package com.tortadex.rgbLight;

public class ImageOption {
    public int value;
    public int imageRes;

    public ImageOption(int imageRes, int value) {
        this.imageRes = imageRes;
        this.value = value;
    }
}
