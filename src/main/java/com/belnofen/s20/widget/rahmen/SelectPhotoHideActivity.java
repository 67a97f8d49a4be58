package com.belnofen.s20.widget.rahmen;

import android.app.Activity;

/**
 * The photo choice of a photo frame widget (extra widget_id), which the first commit starts but
 * does not hold. It opens empty.
 */
public class SelectPhotoHideActivity extends Activity {
}
