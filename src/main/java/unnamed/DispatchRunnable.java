package unnamed;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.Surface;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.webkit.WebViewCompat;

import com.example.search.SearchActivity;
import com.google.android.material.search.SearchView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.midelor.util.TimeTickUtil$TimeChangeReceiver;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.wallpaper.GlLiveWallpaperServices;
import com.belnofen.s20.launcher.dialog.MaterialDialog;
import com.belnofen.s20.launcher.graphics.LauncherPreviewRenderer$PreviewContext;
import com.belnofen.s20.launcher.guide.QuickSettingActivity;
import com.belnofen.s20.launcher.notificationbadge.ShowBadgeListenerService;
import com.belnofen.s20.notificationtoolbar.NotificationCenterView;
import com.weather.widget.WidgetWeatherActivity;

import java.io.File;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of many unrelated actions chosen by kind. The target must have the type that kind casts
 * it to, or run() throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Any kind not listed below falls to default, which casts target to ads_mobile_sdk.jt1.
        switch (kind) {
            case 0:
                ((LegacyPlayerControlView) target).a();
                return;
            case 1:
                LetterCircleCarouselController letterCircleCarouselController = (LetterCircleCarouselController) target;
                // Once running is false the tick is not posted again, so the carousel stops after
                // this check.
                if (!letterCircleCarouselController.running) {
                    return;
                }
                Iterator it = letterCircleCarouselController.groups.iterator();
                while (it.hasNext()) {
                    CarouselGroup group = (CarouselGroup) it.next();
                    List<String> list = group.items;
                    // Groups with zero or one item are skipped, since there is nothing to switch
                    // to.
                    if (list.size() > 1) {
                        int newIndex;
                        // With exactly two items the pick is made once, so the same item may be
                        // shown again.
                        if (list.size() >= 3) {
                            // pick a random index that differs from the current one
                            do {
                                IndexRange range = CollectionsUtil.indices(list);
                                RandomSource random = DefaultRandom.instance;
                                try {
                                    newIndex = RangeRandom.pick(range);
                                } catch (IllegalArgumentException e) {
                                    // Returning here skips the postDelayed below, so no group
                                    // rotates again until the tick is posted anew.
                                    ErrorLog.report(e.getMessage());
                                    return;
                                }
                            } while (newIndex == group.index);
                        } else {
                            IndexRange range = CollectionsUtil.indices(list);
                            RandomSource random = DefaultRandom.instance;
                            try {
                                newIndex = RangeRandom.pick(range);
                            } catch (IllegalArgumentException e) {
                                ErrorLog.report(e.getMessage());
                                return;
                            }
                        }
                        group.index = newIndex;
                        CropLogger.instance.tag("ComposeWidgetView");
                        Objects.toString(group.items.get(group.index));
                        list.toString();
                        DebugLog.logDebug();
                        group.receiver.display((String) group.items.get(group.index), group.startX, group.startY, group.delay);
                    }
                }
                // Re-posts this same tick after interval, so it repeats for as long as running
                // stays true.
                letterCircleCarouselController.host.getHostView().postDelayed(letterCircleCarouselController.tick, letterCircleCarouselController.interval);
                return;
            case 2:
                MineThemeView mineThemeView = (MineThemeView) target;
                int itemCount = MineThemeView.sItemCount;
                mineThemeView.loadThemes();
                return;
            case 3:
                ((NestedScrollConfig) target).update(true);
                return;
            case 4:
                NotificationLoader notificationLoader = (NotificationLoader) target;
                NotificationCenterView notificationCenterView = (NotificationCenterView) notificationLoader.view;
                // Any failure, including a null myService, is printed, and no update is posted to
                // the view.
                try {
                    ArrayList recentNotifications = new ArrayList();
                    ArrayList groups = new ArrayList();
                    StatusBarNotification[] activeNotifications = ShowBadgeListenerService.myService.getActiveNotifications();
                    if (activeNotifications != null) {
                        for (StatusBarNotification statusBarNotification : activeNotifications) {
                            // Only notifications whose state is 0 are listed.
                            if (NotificationCenterView.getNotificationState(notificationCenterView.getContext(), statusBarNotification) == 0) {
                                // notifications older than 15 minutes are grouped by package
                                if (System.currentTimeMillis() - statusBarNotification.getPostTime() > 900000) {
                                    boolean grouped = false;
                                    // A group is created only when no group matched, so each
                                    // package has at most one group and only one group takes the
                                    // notification.
                                    for (int index = 0; index < groups.size(); index++) {
                                        NotificationGroup notificationGroup = (NotificationGroup) groups.get(index);
                                        if (notificationGroup.packageName.equals(statusBarNotification.getPackageName())) {
                                            notificationGroup.notifications.add(statusBarNotification);
                                            // latestTime keeps the newest post time among the
                                            // group's notifications.
                                            if (statusBarNotification.getPostTime() > notificationGroup.latestTime) {
                                                notificationGroup.latestTime = statusBarNotification.getPostTime();
                                            }
                                            grouped = true;
                                        }
                                    }
                                    if (!grouped) {
                                        ArrayList<StatusBarNotification> notifications = new ArrayList<>();
                                        notifications.add(statusBarNotification);
                                        String packageName = statusBarNotification.getPackageName();
                                        long postTime = statusBarNotification.getPostTime();
                                        NotificationGroup newGroup = new NotificationGroup();
                                        newGroup.notifications = notifications;
                                        newGroup.packageName = packageName;
                                        newGroup.latestTime = postTime;
                                        groups.add(newGroup);
                                    }
                                } else {
                                    recentNotifications.add(statusBarNotification);
                                }
                            }
                        }
                    }
                    // Both lists are handed over through post so the view receives them on its own
                    // thread.
                    notificationCenterView.post(new NotificationListCallback(notificationLoader, recentNotifications, groups));
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            case 5:
                ((WeatherCallback) target).refresh();
                return;
            case 6:
                TapTargetView tapTargetView = (TapTargetView) target;
                int[] location = new int[2];
                tapTargetView.getLocationInWindow(location);
                // Converts the window position to the view's centre. For example, left 100 and
                // width 50 give x = 125.
                location[0] = (tapTargetView.getWidth() / 2) + location[0];
                int centerY = (tapTargetView.getHeight() / 2) + location[1];
                location[1] = centerY;
                int centerX = location[0];
                // The tap runs only when the centre lies inside the screen, with 0 excluded and
                // the width and height included.
                if (centerX > 0 && centerX <= tapTargetView.screenWidth && centerY > 0 && centerY <= tapTargetView.screenHeight) {
                    tapTargetView.post(tapTargetView.tapAction);
                    return;
                }
                return;
            case 7:
                ImageSourceHolder imageSourceHolder = (ImageSourceHolder) target;
                if (!imageSourceHolder.running) {
                    return;
                }
                Iterator stateIterator = imageSourceHolder.states.iterator();
                while (stateIterator.hasNext()) {
                    PhotoCarouselState photoCarouselState = (PhotoCarouselState) stateIterator.next();
                    List<Drawable> images = photoCarouselState.images;
                    if (images.size() > 1) {
                        // Advances cyclically. With 3 images, index 2 wraps to 0.
                        int nextIndex = (photoCarouselState.index + 1) % images.size();
                        photoCarouselState.index = nextIndex;
                        photoCarouselState.view.setBackground(images.get(nextIndex));
                    }
                }
                // Rotates every 3 seconds while running is true.
                imageSourceHolder.host.getHostView().postDelayed(imageSourceHolder.rotate, 3000L);
                return;
            case 8:
                PreviewActivity previewActivity = (PreviewActivity) target;
                int requestCode = PreviewActivity.sRequestCode;
                boolean glRunning = GlLiveWallpaperServices.isRunning;
                // Applies the wallpaper only when the matching service, GL or not, is already
                // running.
                if (ServiceUtil.isServiceRunning(previewActivity, previewActivity.isGlWallpaper ? "GlLiveWallpaperServices" : "LiveWallpaperServices")) {
                    previewActivity.setLiveWallpaper(previewActivity.isGlWallpaper);
                    return;
                }
                return;
            case 9:
                ((LauncherPreviewRenderer$PreviewContext) target).onDestroy();
                return;
            case 10:
                ProgressUpdate progressUpdate = (ProgressUpdate) target;
                ProgressInfo progressInfo = progressUpdate.info;
                ProgressHandler progressHandler = progressInfo.reporter;
                String key = progressInfo.key;
                long bytesRead = progressUpdate.bytesRead;
                long contentLength = progressInfo.source.contentLength();
                progressHandler.getClass();
                ProgressCallback progressCallback = null;
                // The callback is looked up by key. An empty key or an empty registry leaves it
                // null and nothing is reported.
                if (!TextUtils.isEmpty(key)) {
                    Map callbacks = NamedCallbackRegistry.callbacks;
                    if (callbacks != null && callbacks.size() != 0) {
                        ProgressCallback registered = (ProgressCallback) callbacks.get(key);
                        if (registered != null) {
                            progressCallback = registered;
                        }
                    }
                }
                if (progressCallback != null) {
                    // Computed in float. 512 of 2048 bytes gives 25. A contentLength of 0 gives
                    // Infinity, which casts to Integer.MAX_VALUE and counts as finished, or NaN
                    // when 0 bytes are read, which casts to 0.
                    int percent = (int) (bytesRead * 1.0f / contentLength * 100.0f);
                    boolean finished = percent >= 100;
                    progressCallback.onProgress(percent);
                    // At 100% the callback is removed, so later updates for this key report
                    // nothing.
                    if (finished) {
                        if (!TextUtils.isEmpty(key)) {
                            NamedCallbackRegistry.callbacks.remove(key);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 11:
                QuickSettingActivity quickSettingActivity = (QuickSettingActivity) target;
                int step = QuickSettingActivity.sStep;
                quickSettingActivity.finish();
                return;
            case 12:
                MemoryStore memoryStore = (MemoryStore) target;
                try {
                    Writer writer = memoryStore.writer;
                    if (writer != null) {
                        writer.close();
                    }
                    // Not reached when close throws, so the field then keeps the failed writer.
                    memoryStore.writer = null;
                    return;
                } catch (Exception e) {
                    CropLogger.instance.tag("RealtimeMemoryStore");
                    DebugLog.logError();
                    return;
                }
            case 13:
                SearchActivity searchActivity = (SearchActivity) target;
                WeakReference weakReference = SearchActivity.sActivityRef;
                searchActivity.refreshResults();
                return;
            case 14:
                ((SearchView) target).i();
                return;
            case 15:
                SideSheetTask sideSheetTask = (SideSheetTask) target;
                // Cleared first so that settleToState can post this task again.
                sideSheetTask.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetTask.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper is still settling, the task re-posts itself with the same
                // target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sideSheetTask.settleToState(sideSheetTask.targetState);
                    return;
                } else {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.x(sideSheetTask.targetState);
                        return;
                    }
                    return;
                }
            case 16:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) target;
                Surface surface = sphericalGLSurfaceView.h;
                if (surface != null) {
                    Iterator listeners = sphericalGLSurfaceView.a.iterator();
                    if (listeners.hasNext()) {
                        SurfaceListener listener = (SurfaceListener) listeners.next();
                        listener.getClass();
                        throw null;
                    }
                }
                // The texture is released before the surface. Both fields are then nulled so a
                // second run releases nothing twice.
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                sphericalGLSurfaceView.g = null;
                sphericalGLSurfaceView.h = null;
                return;
            case 17:
                ((TextInputLayout) target).d.requestLayout();
                return;
            case 18:
                ThemePreviewActivity themePreviewActivity = (ThemePreviewActivity) target;
                ArrayList themeList = ThemePreviewActivity.sThemeList;
                int themeVersion = ThemeConfig.version;
                File[] listFiles = new File(AbstractTask.themeRootPath, themePreviewActivity.getThemeData().themeName).listFiles();
                // listFiles returns null when the theme folder is missing or unreadable, and then
                // nothing is stored.
                if (listFiles != null) {
                    ArrayList wallpaperFiles = new ArrayList();
                    for (File file : listFiles) {
                        String name = file.getName();
                        // Only files whose names begin with "wallpaper" and end with "png" are
                        // kept.
                        if (StringExtensions.startsWith(name, "wallpaper", false)) {
                            String name2 = file.getName();
                            if (StringExtensions.endsWith(name2, "png", false)) {
                                wallpaperFiles.add(file);
                            }
                        }
                    }
                    ArrayList wallpaperPaths = new ArrayList(ListCapacity.collectionSizeOrDefault(10, wallpaperFiles));
                    Iterator fileIterator = wallpaperFiles.iterator();
                    while (fileIterator.hasNext()) {
                        wallpaperPaths.add(((File) fileIterator.next()).getAbsolutePath());
                    }
                    // Preferences are written only when the theme has more than one wallpaper.
                    if (wallpaperPaths.size() > 1) {
                        // Mode 4 is Context.MODE_MULTI_PROCESS.
                        SharedPreferences sharedPreferences = themePreviewActivity.getSharedPreferences(themePreviewActivity.getPackageName() + "_preferences", 4);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        int index = 0;
                        for (Object path : wallpaperPaths) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsUtil.throwIndexOverflow();
                                throw null;
                            }
                            // Three files give keys picPreURL_0 to picPreURL_2 and then
                            // picPreURL_size = 3.
                            edit.putString("picPreURL_" + index, (String) path);
                            index = nextIndex;
                        }
                        edit.putInt("picPreURL_size", wallpaperPaths.size());
                        // commit writes synchronously, so the keys are stored before run()
                        // returns.
                        edit.commit();
                        return;
                    }
                    return;
                }
                return;
            case 19:
                androidx.recyclerview.widget.q adapter = ((FragmentWrapper) target).getBinding().recyclerView.getAdapter();
                adapter.getClass();
                adapter.notifyDataSetChanged();
                return;
            case 20:
                DateChangeListener dateChangeListener = (DateChangeListener) target;
                int noOpCode = TimeTickUtil$TimeChangeReceiver.NO_OP_CODE;
                dateChangeListener.onTimeChange();
                return;
            case 21:
                androidx.appcompat.widget.k expandedMenuPresenter = ((Toolbar) target).M;
                // Collapses the expanded action view only when the toolbar has one.
                MenuItemEntry menuItem = expandedMenuPresenter == null ? null : expandedMenuPresenter.b;
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
            case 22:
                ((SearchBarController) target).collapse();
                return;
            case 23:
                MaterialDialog materialDialog = (MaterialDialog) target;
                try {
                    // Dismisses only while the dialog is showing. Exceptions from dismissing are
                    // printed, not rethrown.
                    if (materialDialog.isShowing()) {
                        materialDialog.dismiss();
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 24:
                ((PendingAction) target).execute();
                return;
            case 25:
                WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) target;
                Uri uri = WebViewCompat.a;
                webViewStartUpCallback.onSuccess(new StartUpResult(4));
                return;
            case 26:
                WidgetWeatherActivity widgetWeatherActivity = (WidgetWeatherActivity) target;
                // 4 is View.INVISIBLE, so the progress view keeps its layout space.
                widgetWeatherActivity.progressView.setVisibility(4);
                widgetWeatherActivity.loadWeather();
                return;
            case 27:
                DatabaseTask databaseTask = (DatabaseTask) target;
                ((TaskExecutor) databaseTask.owner).execute(new NoBackupDatabaseFactory(databaseTask));
                return;
            case 28:
                ((AtomicBoolean) target).set(true);
                return;
            default:
                ads_mobile_sdk.jt1.a((ads_mobile_sdk.jt1) target);
                return;
        }
    }
}
