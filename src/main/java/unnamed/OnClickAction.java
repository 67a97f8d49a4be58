/*
 * Sends a click to one of four actions chosen by kind, passing the stored index. The actions are a
 * list selection callback, a playback speed choice, opening a wallpaper category, and saving a
 * wallpaper wall interval. target must have the type that its kind casts to, or onClick throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.welrovan.theme.store.WallpaperEachCategoryActivity;
import com.midelor.wallpaperwall.WallpaperWallGuideActivity;

public final class OnClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * The constructor takes kind as its last parameter, after target and index.
     */
    public OnClickAction(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ListOptionAdapter) target).onItemSelected.invoke(Integer.valueOf(index));
                return;
            case 1:
                ControlsHolder controlsHolder = (ControlsHolder) target;
                PlayerControlView playerControlView = controlsHolder.controlView;
                // Index 0 leaves the speed unchanged. The settings window is dismissed either way.
                if (index != 0) {
                    playerControlView.getPlayer().setPlaybackSpeed(controlsHolder.items[index]);
                }
                controlsHolder.settingsWindow.dismiss();
                return;
            case 2:
                CategoryHolder categoryHolder = (CategoryHolder) target;
                Context context = categoryHolder.context;
                Intent intent = new Intent(context, WallpaperEachCategoryActivity.class);
                intent.putExtra("wallpaper_data", categoryHolder.items[index]);
                ((Activity) context).startActivityForResult(intent, 1);
                return;
            default:
                WallpaperWallGuideActivity wallpaperWallGuideActivity = (WallpaperWallGuideActivity) target;
                wallpaperWallGuideActivity.selectInterval(index);
                // 1 hour, 12 hours or 1 day
                long interval = 3600000;
                // Index 2, any index above 1 and any negative index all give 86400000 ms.
                if (index != 0) {
                    if (index == 1) {
                        interval = 43200000;
                    } else {
                        interval = 86400000;
                    }
                }
                AnalyticsTracker.getInstance(wallpaperWallGuideActivity).putLong(interval, "wallpaper_wall_prefs", "interval_times");
                return;
        }
    }
}
