package com.welrovan.photocrop;

import android.app.Activity;

/** The photo crop screen; it hands the cropped photo back (MultiActionCallback kind 13). */
public class PhotoCropActivity extends Activity {
}
