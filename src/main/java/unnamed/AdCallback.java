/*
 * Forwards reward-ad events to the screen that started the ad: onAdReward records the reward
 * there, and onAdShow closes that screen's loading dialog once the ad is on screen. kind, fixed at
 * construction, picks between the theme-download screen and the wallpaper screen.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.WallpaperSetActivity;

public final class AdCallback extends AdListenerBase {
    /**
     * Decides how target is cast: 0 and 1 expect an AdTarget, anything else a WallpaperTarget; a
     * mismatch throws ClassCastException when an event arrives.
     */
    public final int kind;
    public final View.OnClickListener target;

    public AdCallback(int kind, View.OnClickListener target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdReward() {
        // Kind 0 only sets the reward flag; kind 1 lets the activity react through
        // onRewardGranted; other kinds set the wallpaper screen's flag and then run an
        // AdCallbackRunnable on that activity's UI thread.
        switch (kind) {
            case 0:
                ((ThemeDownloadActivity) ((AdTarget) target).activity).rewardGranted = true;
                break;
            case 1:
                AdTarget adTarget = (AdTarget) target;
                ThemeDownloadActivity themeDownloadActivity = (ThemeDownloadActivity) adTarget.activity;
                int state = ThemeDownloadActivity.sDownloadState;
                themeDownloadActivity.onRewardGranted();
                break;
            default:
                WallpaperTarget wallpaperTarget = (WallpaperTarget) target;
                WallpaperSetActivity wallpaperSetActivity = wallpaperTarget.activity;
                wallpaperSetActivity.rewardGranted = true;
                wallpaperSetActivity.runOnUiThread(new AdCallbackRunnable(3, this));
                break;
        }
    }

    @Override
    public final void onAdShow() {
        // Every branch dismisses only a showing dialog, so a repeated show event does nothing.
        switch (kind) {
            case 0:
                Dialog dialog = (AdLoadingDialog) ((AdTarget) target).dialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    break;
                }
                break;
            case 1:
                Dialog dialog2 = (AdLoadingDialog) ((AdTarget) target).dialog;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                    break;
                }
                break;
            default:
                Dialog dialog3 = ((WallpaperTarget) target).dialog;
                if (dialog3.isShowing()) {
                    dialog3.dismiss();
                    break;
                }
                break;
        }
    }
}
