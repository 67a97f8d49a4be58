package com.welrovan.theme.store;

import android.app.Activity;
import android.view.View;

/**
 * The theme store's set-wallpaper screen, whose code is not part of this program and which nothing
 * in it opens; its picture's loader (WallpaperSetCallback) hides the loading view when the picture
 * is ready.
 */
public class WallpaperSetActivity extends Activity {
    public View loadingView;
    /** A rewarded ad was watched (AdCallback); onRewardGranted unlocks the screen. */
    public boolean rewardGranted;
    public boolean isUnlocked;

    public void onRewardGranted() {
        isUnlocked = true;
    }
}
