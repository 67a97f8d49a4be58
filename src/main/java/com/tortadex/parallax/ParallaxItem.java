/*
 * Item for the parallax effect: scaleEnabled starts as true and getFrameRate reports 60.
 */
package com.tortadex.parallax;

import com.tortadex.LiveEffectItem;

public class ParallaxItem extends LiveEffectItem {
    public boolean scaleEnabled = true;

    public ParallaxItem(String filePath) {
        super(filePath);
    }

    @Override
    public int getFrameRate() {
        return 60;
    }
}
