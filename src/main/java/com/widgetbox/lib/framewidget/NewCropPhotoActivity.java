package com.widgetbox.lib.framewidget;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

/**
 * The photo frame's crop screen, which the first commit names but does not hold: a picked
 * picture joins its images and its crop view draws again.
 */
public class NewCropPhotoActivity extends Activity {
    public static int requestCode;
    public final ArrayList images = new ArrayList();
    public unnamed.CropView cropView;
    /** The crop (ClickDispatcher2 kind 18): the picked picture (sourceUri), its mask and frame, and the pictures made from them. */
    public android.net.Uri sourceUri;
    public android.graphics.Bitmap workingBitmap;
    public android.graphics.Bitmap maskBitmap;
    public android.graphics.Bitmap croppedBitmap;
    public android.graphics.Bitmap frameBitmap;
    public android.graphics.Bitmap resultBitmap;
    public unnamed.CropMaskData maskData;
    public boolean skipTrim;

    /** Runs the action on the UI thread. */
    public void runAction(Runnable action) {
        runOnUiThread(action);
    }

    public void addImages(ArrayList uris) {
        images.addAll(uris);
    }
}
