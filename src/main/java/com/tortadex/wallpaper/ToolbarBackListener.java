/*
 * Holds the list activity and passes a toolbar navigation click to its onBackPressed, so it acts
 * like the system back key.
 */
package com.tortadex.wallpaper;

import android.view.View;

/** The list screen's toolbar navigation: goes back. */
class ToolbarBackListener implements View.OnClickListener {

    final WallpaperListActivity activity;

    ToolbarBackListener(WallpaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
