package com.belnofen.s20.widget.rahmen;

import android.app.Activity;

import unnamed.CropView;
import unnamed.RahmenRepository;
import unnamed.RahmenSettings;

/**
 * The photo frame's crop screen, which the first commit names but does not hold: its save button
 * masks the preview, draws the frame over it and stores the picture (ClickDispatcher2 kind 10).
 */
public class CropPhotoActivity extends Activity {
    public int maskResId;
    public int frameResId;
    public CropView cropView;
    public RahmenSettings rahmenSettings = new RahmenSettings();
    public RahmenRepository rahmenRepository;
}
