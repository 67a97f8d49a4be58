package com.xtheme.launcher.bridge;

import android.app.Activity;

/**
 * The screen that applies a theme package for the launcher, which the first commit names but
 * does not hold: when the apply ends it gives the result and closes (DeferredActionRunnable's
 * default kind). It opens empty.
 */
public class XThemeApplyActivity extends Activity {
    public void onApplyFinished(Object theme, boolean success) {
        setResult(success ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
