package com.welrovan.theme.store;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * The store's wallpaper cropper, which the first commit starts but does not hold: it shows the
 * picture (bitmap) in cropImageView; its reset button puts the picture back (ClickRouter kind 14).
 */
public class WallpaperCropperActivity extends Activity {
    public ImageView cropImageView;
    public Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropImageView = new ImageView(this);
        setContentView(cropImageView);
    }
}
