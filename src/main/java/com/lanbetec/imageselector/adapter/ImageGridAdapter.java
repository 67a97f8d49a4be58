package com.lanbetec.imageselector.adapter;

import android.content.Context;

/**
 * The video picker's name for the pickers' grid.
 */
public class ImageGridAdapter extends ImageAdapter {

    public ImageGridAdapter(Context context, int maxCount, boolean singleSelectMode) {
        super(context, maxCount, singleSelectMode);
    }
}
