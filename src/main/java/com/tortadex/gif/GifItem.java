/*
 * Holds the settings for a GIF effect: either an asset path or parallel arrays of resource ids and
 * frame times, plus how many copies to draw, a vertical offset in pixels and a loop flag.
 */
package com.tortadex.gif;

import com.tortadex.LiveEffectItem;

public class GifItem extends LiveEffectItem {
    private boolean loop;
    private int count;
    private int offset;
    private String path;
    private int[] resourceIds;
    private boolean asset;
    private int[] frameTimes;

    /**
     * Asset form: frames come from the GIF at path, so no resource ids or frame times are stored.
     */
    public GifItem(int defaultResourceId, int selectedResourceId, String effectText,
                   String path, int count, boolean loop, int offset) {
        super(defaultResourceId, selectedResourceId, effectText);
        this.path = path;
        this.asset = true;
        this.count = count;
        this.loop = loop;
        this.offset = offset;

        setLevel(20);
    }

    public GifItem(int defaultResourceId, int selectedResourceId,
                   String effectText, int[] resourceIds, int[] frameTimes,
                   int count, boolean loop, int offset) {
        super(defaultResourceId, selectedResourceId, effectText);
        this.asset = false;

        // Each resource needs exactly one frame time, because GifEffect indexes both arrays with
        // the same counter.
        if (resourceIds.length != frameTimes.length) {
            throw new IllegalArgumentException("error (resourceIDs.length = "
                    + resourceIds.length + ") !=  (frameTimes.length = " + frameTimes.length + ")");
        }

        this.resourceIds = resourceIds;
        this.frameTimes = frameTimes;
        this.count = count;
        this.loop = loop;
        this.offset = offset;

        setLevel(20);
    }

    public int getCount() {
        return count;
    }

    public int[] getFrameTimes() {
        return frameTimes;
    }

    public String getPath() {
        return path;
    }

    public int getOffset() {
        return offset;
    }

    public int[] getResourceIds() {
        return resourceIds;
    }

    public boolean isLooping() {
        return loop;
    }

    public boolean isAsset() {
        return asset;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFrameTimes(int[] frameTimes) {
        this.frameTimes = frameTimes;
    }

    public void setAsset(boolean asset) {
        this.asset = asset;
    }

    /**
     * The offset is added in pixels to the bottom edge of each copy GifEffect draws.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Text-only form: count stays 0, so GifEffect creates no positions and draws no copies; asset
     * is false.
     */
    public GifItem(String effectText) {
        super(effectText);

        setLevel(20);
    }
}
