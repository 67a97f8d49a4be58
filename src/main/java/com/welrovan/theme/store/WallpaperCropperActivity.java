package com.welrovan.theme.store;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * The store's wallpaper cropper, which the first commit starts but does not hold: it shows the
 * picture (bitmap) in cropImageView; its reset button puts the picture back (ClickRouter kind 14),
 * its apply button sets it as the wallpaper (ClickActionListener kind 11).
 */
public class WallpaperCropperActivity extends Activity {
    public ImageView cropImageView;
    public Bitmap bitmap;
    /** Set when the wallpaper goes to the home screen only: no choice of screens is offered. */
    public boolean l;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropImageView = new ImageView(this);
        setContentView(cropImageView);
    }
}
