/*
 * Carries the drawable ids for the foot images; the text-only constructor leaves them null.
 */
package com.tortadex.footprint;

import com.tortadex.LiveEffectItem;

public class FootPrintItem extends LiveEffectItem {
    private int[] resourceIds;

    public FootPrintItem(int defaultResourceId, int selectedResourceId, String effectText, int[] resourceIds) {
        super(defaultResourceId, selectedResourceId, effectText);
        // One id means both feet share an image; two give left and right feet separate images.
        this.resourceIds = resourceIds;
    }

    public int[] getResourceIds() {
        return resourceIds;
    }

    public FootPrintItem(String effectText) {
        super(effectText);
    }
}
