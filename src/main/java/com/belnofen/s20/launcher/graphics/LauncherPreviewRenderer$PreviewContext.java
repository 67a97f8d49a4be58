package com.belnofen.s20.launcher.graphics;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context in which the launcher draws a preview of its desktop; the preview renderer is not
 * part of this program. onDestroy() ends it.
 */
public class LauncherPreviewRenderer$PreviewContext extends ContextWrapper {
    public boolean destroyed;

    public LauncherPreviewRenderer$PreviewContext(Context base) {
        super(base);
    }

    public void onDestroy() {
        destroyed = true;
    }
}
