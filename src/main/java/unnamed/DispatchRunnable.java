/*
 * Packs many unrelated UI, file and wallpaper tasks into one Runnable type that can be posted to
 * handlers or views. Each instance is fixed at construction. The two-argument form stores a
 * target, and run() picks a case by kind. The three-argument forms set withArgument, so run() goes
 * to runWithArgument(), which picks a case by taskType. Several cases reschedule themselves or
 * post more runnables (a carousel tick, a photo rotation, notification and forecast results), so
 * work moves between threads through post calls. Every field is final, so one instance always
 * repeats the same action.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.customview.widget.ViewDragHelper;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import com.belnofen.s20.launcher.OSAppLibraryOuterFolder;
import com.belnofen.s20.launcher.autotest.AutotestActivity;
import com.belnofen.s20.launcher.dialog.MaterialDialog;
import com.belnofen.s20.launcher.graphics.LauncherPreviewRenderer$PreviewContext;
import com.belnofen.s20.launcher.guide.QuickSettingActivity;
import com.belnofen.s20.launcher.guide.ThemeSelectFragment;
import com.belnofen.s20.launcher.notificationbadge.ShowBadgeListenerService;
import com.belnofen.s20.notificationtoolbar.NotificationCenterView;
import com.belnofen.s20.slidingmenu.lib.SidebarLayoutCustom;
import com.belnofen.s20.widget.ParallaxWallpaperDisplayWidgetView;
import com.example.search.SearchActivity;
import com.google.android.material.search.SearchView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.midelor.util.TimeTickUtil$TimeChangeReceiver;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.wallpaper.GlLiveWallpaperServices;
import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.live2dndk.pet.PetsSurfaceView;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.welrovan.theme.store.util.WallpaperUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Runs one of many unrelated actions chosen by kind. The target must have the type that kind casts
 * it to, or run() throws ClassCastException.
 *
 * The forms with an argument run one of many unrelated deferred tasks. taskType picks the branch,
 * and that branch casts payload and argument to the types it expects. A mismatched pair therefore
 * fails with ClassCastException only when run() executes, not at construction.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run() for the two-argument form. The three-argument forms copy taskType
     * into it.
     */
    public final int kind;
    public final Object target;
    public final int taskType;
    /**
     * payload and argument are both null in the two-argument form.
     */
    public final Object payload;
    public final Object argument;
    /** True for the forms with an argument, whose taskType picks a case of runWithArgument(). */
    public final boolean withArgument;

    /**
     * Sets taskType equal to kind and leaves payload and argument null, so run() dispatches on
     * kind alone.
     */
    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.taskType = kind;
        this.payload = null;
        this.argument = null;
        this.withArgument = false;
    }

    /**
     * Leaves target null, so run() must take the withArgument path, because every case of the
     * two-argument switch casts target.
     */
    public DispatchRunnable(int taskType, Object payload, Object argument) {
        this.kind = taskType;
        this.target = null;
        this.taskType = taskType;
        this.payload = payload;
        this.argument = argument;
        this.withArgument = true;
    }

    @Override
    public final void run() {
        // Checked first because the argument forms have a null target, and the switch below would
        // cast it.
        if (withArgument) {
            runWithArgument();
            return;
        }
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((LegacyPlayerControlView) target).hide();
                return;
            case 1:
                LetterCircleCarouselController letterCircleCarouselController = (LetterCircleCarouselController) target;
                // A stopped controller neither updates its groups nor schedules another tick,
                // which ends the loop.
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
                        // With exactly two items the else branch draws once, so the same index can
                        // come up again. From three items on, the loop redraws until the index
                        // differs: at size 3 and index 1 it ends on 0 or 2.
                        if (list.size() >= 3) {
                            // pick a random index that differs from the current one
                            do {
                                IntRange range = CollectionsKt.getIndices(list);
                                try {
                                    newIndex = RandomKt.nextInt(Random.Default, range);
                                } catch (IllegalArgumentException e) {
                                    // If nextInt rejects the range, the error is reported and the
                                    // method returns before postDelayed, so the tick stops
                                    // rescheduling.
                                    ErrorLog.report(e.getMessage());
                                    return;
                                }
                            } while (newIndex == group.index);
                        } else {
                            IntRange range = CollectionsKt.getIndices(list);
                            try {
                                newIndex = RandomKt.nextInt(Random.Default, range);
                            } catch (IllegalArgumentException e) {
                                ErrorLog.report(e.getMessage());
                                return;
                            }
                        }
                        group.index = newIndex;
                        CropLogger.instance.tag("ComposeWidgetView");
                        Objects.toString(group.items.get(group.index));
                        DebugLog.logDebug();
                        // Shows the chosen item at the group's own start position and delay.
                        group.receiver.display(group.items.get(group.index), group.startX, group.startY, group.delay);
                    }
                }
                // Posts the same tick again after interval, so the carousel keeps running until
                // running turns false.
                letterCircleCarouselController.host.getHostView().postDelayed(letterCircleCarouselController.tick, letterCircleCarouselController.interval);
                return;
            case 2:
                MineThemeView mineThemeView = (MineThemeView) target;
                mineThemeView.loadThemes();
                return;
            case 3:
                ((NestedScrollConfig) target).update(true);
                return;
            case 4:
                NotificationLoader notificationLoader = (NotificationLoader) target;
                NotificationCenterView notificationCenterView = (NotificationCenterView) notificationLoader.view;
                try {
                    // recentNotifications collects young notifications one by one. groups holds at
                    // most one NotificationGroup per package, because a new group is created only
                    // when no existing group matched.
                    ArrayList recentNotifications = new ArrayList();
                    ArrayList groups = new ArrayList();
                    StatusBarNotification[] activeNotifications = ShowBadgeListenerService.myService.getActiveNotifications();
                    if (activeNotifications != null) {
                        for (StatusBarNotification statusBarNotification : activeNotifications) {
                            // Only notifications whose state is 0 are shown. The others are
                            // skipped entirely.
                            if (NotificationCenterView.getNotificationState(notificationCenterView.getContext(), statusBarNotification) == 0) {
                                // notifications older than 15 minutes are grouped by package
                                if (System.currentTimeMillis() - statusBarNotification.getPostTime() > 900000) {
                                    boolean grouped = false;
                                    for (int index = 0; index < groups.size(); index++) {
                                        NotificationGroup notificationGroup = (NotificationGroup) groups.get(index);
                                        if (notificationGroup.packageName.equals(statusBarNotification.getPackageName())) {
                                            notificationGroup.notifications.add(statusBarNotification);
                                            // latestTime keeps the newest postTime in the group:
                                            // times 100 and then 300 leave 300.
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
                    // The lists reach the view through post, so the view handles them on its own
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
                // Turns the window location into the view's centre: a view at (100, 200) sized 50
                // by 40 gives (125, 220).
                location[0] = (tapTargetView.getWidth() / 2) + location[0];
                int centerY = (tapTargetView.getHeight() / 2) + location[1];
                location[1] = centerY;
                int centerX = location[0];
                // The tap action is posted only when the centre lies in (0, screenWidth] by (0,
                // screenHeight]. A centre at 0 or off screen does nothing.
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
                        // Advances round-robin: with three images, index 2 wraps to 0.
                        int nextIndex = (photoCarouselState.index + 1) % images.size();
                        photoCarouselState.index = nextIndex;
                        photoCarouselState.view.setBackground(images.get(nextIndex));
                    }
                }
                // Uses a fixed 3000 ms rotation period and reschedules on each run while running
                // is true.
                imageSourceHolder.host.getHostView().postDelayed(imageSourceHolder.rotate, 3000L);
                return;
            case 8:
                PreviewActivity previewActivity = (PreviewActivity) target;
                // Which service name is checked depends on isGlWallpaper. The live wallpaper is
                // applied only when that service is already running.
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
                // getClass() throws NullPointerException when reporter is null.
                progressHandler.getClass();
                RegisteredCallback progressCallback = null;
                // A callback is found only for a non-empty key registered in
                // NamedCallbackRegistry.callbacks. Otherwise the update is dropped.
                if (!TextUtils.isEmpty(key)) {
                    Map callbacks = NamedCallbackRegistry.callbacks;
                    if (callbacks != null && callbacks.size() != 0) {
                        RegisteredCallback registered = (RegisteredCallback) callbacks.get(key);
                        if (registered != null) {
                            progressCallback = registered;
                        }
                    }
                }
                if (progressCallback != null) {
                    // Percent is bytesRead divided by contentLength as a float, then truncated:
                    // 512 of 2048 gives 25. A contentLength of 0 gives Infinity, which casts to
                    // Integer.MAX_VALUE and counts as finished, while 0 of 0 gives NaN, which
                    // casts to 0.
                    int percent = (int) (bytesRead * 1.0f / contentLength * 100.0f);
                    boolean finished = percent >= 100;
                    progressCallback.onChanged(percent);
                    // Once the percent reaches 100 the callback is unregistered, so later updates
                    // with the same key find no callback.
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
                quickSettingActivity.finish();
                return;
            case 12:
                MemoryStore memoryStore = (MemoryStore) target;
                try {
                    // If close() throws, the catch skips the next assignment and writer stays set.
                    Writer writer = memoryStore.writer;
                    if (writer != null) {
                        writer.close();
                    }
                    memoryStore.writer = null;
                    return;
                } catch (Exception e) {
                    CropLogger.instance.tag("RealtimeMemoryStore");
                    DebugLog.logError();
                    return;
                }
            case 13:
                SearchActivity searchActivity = (SearchActivity) target;
                searchActivity.refreshResults();
                return;
            case 14:
                ((SearchView) target).requestFocusAndShowKeyboard();
                return;
            case 15:
                SideSheetTask sideSheetTask = (SideSheetTask) target;
                // Cleared first so that a fresh settle task can be posted while this one runs.
                sideSheetTask.posted = false;
                SideSheetBehavior sideSheetBehavior = sideSheetTask.behavior;
                ViewDragHelper dragHelper = sideSheetTask.dragHelper;
                // While the drag helper is still settling, settleToState is called again to keep
                // going. Once it has stopped, a behavior still in state 2 is moved to targetState.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    sideSheetTask.settleToState(sideSheetTask.targetState);
                    return;
                } else {
                    if (sideSheetBehavior.getState() == 2) {
                        sideSheetBehavior.setState(sideSheetTask.targetState);
                        return;
                    }
                    return;
                }
            case 16:
                SphericalSurface sphericalGLSurfaceView = (SphericalSurface) target;
                Surface surface = sphericalGLSurfaceView.surface;
                // Listeners learn that the surface is destroyed before it is released, while it is
                // still valid.
                if (surface != null) {
                    Iterator listeners = sphericalGLSurfaceView.listeners.iterator();
                    while (listeners.hasNext()) {
                        SurfaceListener listener = (SurfaceListener) listeners.next();
                        listener.onVideoSurfaceDestroyed(surface);
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared so that a later run of this case does not release the
                // same objects again.
                sphericalGLSurfaceView.surfaceTexture = null;
                sphericalGLSurfaceView.surface = null;
                return;
            case 17:
                ((TextInputLayout) target).getEditText().requestLayout();
                return;
            case 18:
                ThemePreviewActivity themePreviewActivity = (ThemePreviewActivity) target;
                // Looks in the theme's folder under themeRootPath. listFiles returns null when
                // that folder is missing or unreadable, and then nothing is saved.
                File[] listFiles = new File(AbstractTask.themeRootPath, themePreviewActivity.getThemeData().themeName).listFiles();
                if (listFiles != null) {
                    ArrayList wallpaperFiles = new ArrayList();
                    for (File file : listFiles) {
                        String name = file.getName();
                        // Both checks are case-sensitive: wallpaper_1.png matches and
                        // Wallpaper_1.PNG does not.
                        if (StringsKt.startsWith(name, "wallpaper", false)) {
                            String name2 = file.getName();
                            if (StringsKt.endsWith(name2, "png", false)) {
                                wallpaperFiles.add(file);
                            }
                        }
                    }
                    ArrayList wallpaperPaths = new ArrayList(ListCapacity.collectionSizeOrDefault(10, wallpaperFiles));
                    Iterator fileIterator = wallpaperFiles.iterator();
                    while (fileIterator.hasNext()) {
                        wallpaperPaths.add(((File) fileIterator.next()).getAbsolutePath());
                    }
                    // A single wallpaper writes nothing. Paths are stored only when there are two
                    // or more.
                    if (wallpaperPaths.size() > 1) {
                        SharedPreferences sharedPreferences = themePreviewActivity.getSharedPreferences(themePreviewActivity.getPackageName() + "_preferences", Context.MODE_MULTI_PROCESS);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        int index = 0;
                        // The order follows listFiles, which File does not guarantee to be sorted.
                        // Two files give picPreURL_0 and picPreURL_1, plus picPreURL_size set to
                        // 2.
                        for (Object path : wallpaperPaths) {
                            int nextIndex = index + 1;
                            // Guards against the running index overflowing int and wrapping below
                            // 0.
                            if (index < 0) {
                                CollectionsUtil.throwIndexOverflow();
                                throw null;
                            }
                            edit.putString("picPreURL_" + index, (String) path);
                            index = nextIndex;
                        }
                        edit.putInt("picPreURL_size", wallpaperPaths.size());
                        // commit writes synchronously, so the keys are stored by the time this
                        // returns.
                        edit.commit();
                        return;
                    }
                    return;
                }
                return;
            case 19:
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((FragmentWrapper) target).getBinding().recyclerView.getAdapter();
                adapter.notifyDataSetChanged();
                return;
            case 20:
                TimeChangeListener dateChangeListener = (TimeChangeListener) target;
                dateChangeListener.onTimeChange();
                return;
            case 21:
                Toolbar toolbar = (Toolbar) target;
                if (toolbar.hasExpandedActionView()) {
                    toolbar.collapseActionView();
                    return;
                }
                return;
            case 22:
                ((SearchBarController) target).collapse();
                return;
            case 23:
                MaterialDialog materialDialog = (MaterialDialog) target;
                try {
                    // Dismisses the dialog only while it is showing. Any exception from the check
                    // or the dismissal is printed and swallowed.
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
                // The callback receives a new StartUpResult built here, unlike runWithArgument()
                // case 20, which forwards the result it was given.
                webViewStartUpCallback.onSuccess(new StartUpResult(4));
                return;
            case 26:
                WidgetWeatherActivity widgetWeatherActivity = (WidgetWeatherActivity) target;
                // INVISIBLE, not GONE, so the progress view keeps its layout space.
                widgetWeatherActivity.progressBar.setVisibility(View.INVISIBLE);
                widgetWeatherActivity.loadWeather();
                return;
            case 27:
                // The transport library's initializer schedules its active contexts again under its
                // guard, the clean-up that NoBackupDatabaseFactory copies.
                ((WorkInitializer) target).ensureContextsScheduled();
                return;
            case 28:
                ((AtomicBoolean) target).set(true);
                return;
            // Any kind above 28 or below 0 lands here and casts target to jt1.
            default:
                ads_mobile_sdk.jt1.a((ads_mobile_sdk.jt1) target);
                return;
        }
    }

    /** The form with an argument (taskType, payload, argument). */
    private void runWithArgument() {
        // taskType selects the case here, not kind. In these forms the two fields hold the same
        // value.
        switch (taskType) {
            case 0: {
                // In this case argument is the view and payload the file path, the reverse of most
                // cases.
                final MineThemeView host = (MineThemeView) argument;
                final String path = (String) payload;
                final Context context = host.mContext;
                Bitmap original = null;
                try {
                    // A failed decode, including OutOfMemoryError, is swallowed and leaves
                    // original null, and that null is still passed on to cropWallpaperBitmap.
                    original = BitmapFactory.decodeFile(path);
                } catch (OutOfMemoryError | Exception ignored) {
                }
                // Gets suggested wallpaper dimensions from the window manager, then crops, applies
                // and saves them in that order.
                PointF suggested = WallpaperUtils.getWallpaperSuggest(
                        context.getResources(),
                        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
                final Bitmap cropped = WallpaperUtils.cropWallpaperBitmap(original, suggested, null);
                WallpaperUtils.realSetWallpaper(context, cropped, suggested);
                WallpaperUtils.saveSuggestWallpaperDimension(context);
                // The follow-up ViewPostRunnable runs through post on the view's thread, after the
                // wallpaper has been applied.
                host.post(new ViewPostRunnable(2, host));
                break;
            }
            case 1: {
                final OSAppLibraryOuterFolder host = (OSAppLibraryOuterFolder) payload;
                final ArrayList entries = (ArrayList) argument;
                OSAppLibraryOuterFolder.bindApps(host, entries);
                break;
            }
            case 2: {
                final ThemePreviewView host = (ThemePreviewView) payload;
                final Bitmap bitmap = (Bitmap) argument;
                final ImageView preview = host.previewImage;
                // Any colour filter on the preview is removed before the bitmap is set, so the
                // bitmap shows untinted.
                preview.setColorFilter(null);
                preview.setImageBitmap(bitmap);
                break;
            }
            case 3: {
                final MessageDispatcher host = (MessageDispatcher) payload;
                final DispatchMessage message = (DispatchMessage) argument;
                host.dispatch(message, kotlin.Unit.INSTANCE);
                break;
            }
            case 4: {
                final DispatchHolder host = (DispatchHolder) payload;
                final ArrayList inner = (ArrayList) argument;
                ParallaxWallpaperDisplayWidgetView.applyWallpapers((ParallaxWallpaperDisplayWidgetView) host.target, inner);
                break;
            }
            case 5: {
                final ImageView target = (ImageView) payload;
                final BitmapResult result = (BitmapResult) argument;
                target.setImageBitmap(result.bitmap);
                break;
            }
            case 6: {
                final PetsSurfaceView target = (PetsSurfaceView) payload;
                final ArrayList value = (ArrayList) argument;
                target.setSpatialTargets(value);
                break;
            }
            case 7: {
                final PlayerView host = (PlayerView) payload;
                final Bitmap image = (Bitmap) argument;
                // Wraps the bitmap in a BitmapDrawable built with the view's resources, so its
                // density matches the view.
                host.setDefaultArtwork(new android.graphics.drawable.BitmapDrawable(host.getResources(), image));
                break;
            }
            case 8: {
                final ThemeRequestManager manager = (ThemeRequestManager) payload;
                final ThemeRequestKey key = (ThemeRequestKey) argument;
                // Listeners are notified while manager.lock is held, so other code that takes that
                // lock cannot change the list mid-loop. Each listener receives the key with false.
                synchronized (manager.lock) {
                    for (ThemeRequestListener listener : manager.listeners) {
                        listener.onRequestChanged(key, false);
                    }
                }
                break;
            }
            case 9: {
                // payload is the line and argument is the store, matching the String constructor:
                // new DispatchRunnable(9, store, "line").
                final RealtimeMemoryStore queue = (RealtimeMemoryStore) argument;
                final String entry = (String) payload;
                try {
                    Writer writer = queue.writer;
                    // Each entry is written with a trailing newline and flushed at once. With no
                    // writer, the entry is dropped.
                    if (writer != null) {
                        writer.append((CharSequence) entry);
                        writer.append((CharSequence) "\n");
                        writer.flush();
                    }
                } catch (Exception ignored) {
                    CropLogger.instance.tag("RealtimeMemoryStore");
                    DebugLog.logError();
                }
                break;
            }
            case 10: {
                final androidx.core.content.res.ResourcesCompat.FontCallback synchronizer = (androidx.core.content.res.ResourcesCompat.FontCallback) payload;
                Typeface font = (Typeface) argument;
                synchronizer.onFontRetrieved(font);
                break;
            }
            case 11: {
                final SidebarLayoutCustom host = (SidebarLayoutCustom) payload;
                final com.weather.widget.WeatherApi.City source = (com.weather.widget.WeatherApi.City) argument;
                Context context = host.getContext();
                // Only a non-empty cached forecast string is parsed. A null or empty cache does
                // nothing.
                Object cached = WidgetWeatherActivity.readLastForecast(WidgetWeatherActivity.getPrefs(context), null);
                if (!TextUtils.isEmpty((CharSequence) cached)) {
                    final WeatherData data = com.weather.widget.WeatherParser.parse((String) cached, source);
                    if (data != null) {
                        // The parsed data goes back to the view through post, wrapped as
                        // TaskRunnable kind 16.
                        host.post(new TaskRunnable(
                                host,
                                data,
                                source,
                                16));
                    }
                }
                break;
            }
            case 12: {
                final OperationLists host = (OperationLists) payload;
                final Object fragment = argument;
                // The fragment is removed from both lists, whichever one held it.
                host.pending.remove(fragment);
                host.running.remove(fragment);
                break;
            }
            case 13: {
                final SphericalSurface view = (SphericalSurface) payload;
                SurfaceTexture last = (SurfaceTexture) argument;
                // The old texture and surface are kept before the fields are replaced, so they can
                // be released after the listeners have the new surface.
                SurfaceTexture old = view.surfaceTexture;
                Surface oldSurface = view.surface;
                Surface current = new Surface(last);
                view.surfaceTexture = last;
                view.surface = current;
                // Listeners receive the new surface before the old pair is released.
                for (Object listener : view.listeners) {
                    ((SurfaceListener) listener).onVideoSurfaceCreated(current);
                }
                if (old != null) {
                    old.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            }
            case 14: {
                final ImageSource source = (ImageSource) payload;
                final SizeCallback consumer = (SizeCallback) argument;
                // Only GlideImageSource instances are loaded here. Any other source is asked for
                // its size directly.
                if (source instanceof GlideImageSource) {
                    final GlideImageSource glideImpl = (GlideImageSource) source;
                    // A bitmap that is already set is reused, so each source loads at most once
                    // successfully.
                    if (glideImpl.bitmap == null) {
                        try {
                            RequestBuilder<Bitmap> transition = Glide.with(glideImpl.context)
                                    .applyDefaultRequestOptions(new RequestOptions().set(HttpGlideUrlLoader.TIMEOUT, 30000))
                                    .asBitmap()
                                    .load(glideImpl.model)
                                    .error(glideImpl.requestManager.asBitmap().load(new ColorDrawable(-1)));
                            FutureTarget<Bitmap> subscriber = transition.submit();
                            // get() blocks the calling thread until the load finishes or fails. A
                            // failure is printed and bitmap stays null.
                            glideImpl.bitmap = subscriber.get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Point dimensions = source.getSize();
                // The size is delivered on the main looper through CallbackRunnable kind 21,
                // whichever thread ran this case.
                new Handler(Looper.getMainLooper()).post(new CallbackRunnable(
                        21,
                        consumer,
                        dimensions));
                break;
            }
            case 15: {
                final ReceiverRegistry host = (ReceiverRegistry) payload;
                final Context context = (Context) argument;
                try {
                    // Locks host so that pruning, the emptiness check and unregistering happen as
                    // one step relative to other code that locks it.
                    synchronized (host) {
                        host.prune();
                        if (host.entries.isEmpty() && host.receiver != null) {
                            context.unregisterReceiver(host.receiver);
                            // Cleared after unregistering so the receiver is not unregistered
                            // twice. If unregisterReceiver throws, the catch skips this line and
                            // the field stays set.
                            host.receiver = null;
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case 16: {
                final ThemeSelectFragment host = (ThemeSelectFragment) payload;
                ThemeSelectFragment.onSelectionDone(host);
                break;
            }
            case 17: {
                final ViewTagConfig host = (ViewTagConfig) payload;
                final View[] views = (View[]) argument;
                // -1 means no tag id is set for that step. When both ids are equal the clear runs
                // second, so the tag ends up null.
                if (host.timeTagId != -1) {
                    for (View view : views) {
                        // Each view gets its own nanoTime reading, taken as the loop reaches it.
                        view.setTag(host.timeTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                if (host.clearTagId != -1) {
                    for (View view : views) {
                        view.setTag(host.clearTagId, null);
                    }
                }
                break;
            }
            case 18: {
                final Context context = (Context) payload;
                final InputStream stream = (InputStream) argument;
                FileOutputStream output = null;
                try {
                    // getDir places the cache in the app's private image directory. If the
                    // directory is still missing, the method returns early while output is still
                    // null, so there is nothing to close.
                    File cacheDir = new ContextWrapper(context).getDir("image", Context.MODE_PRIVATE);
                    File target = new File(cacheDir, "wallpaper_cache");
                    if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                        Log.e("fg6",
                                "\u521b\u5efa\u7f13\u5b58\u76ee\u5f55\u5931\u8d25\uff1a" + cacheDir.getAbsolutePath());
                        return;
                    }
                    // Any old cache file is deleted and a new empty one created before the copy.
                    if (target.exists()) {
                        try {
                            target.delete();
                        } catch (Throwable ignored) {
                        }
                    }
                    boolean created;
                    try {
                        target.createNewFile();
                        created = true;
                    } catch (IOException e) {
                        Log.e("fg6", "\u4fdd\u5b58\u58c1\u7eb8\u7f13\u5b58\u5931\u8d25", e);
                        created = false;
                    }
                    if (created) {
                        try {
                            output = new FileOutputStream(target);
                        } catch (Exception ignored) {
                        }
                        if (output != null) {
                            try {
                                // Copies in 4096-byte chunks until read returns -1. A failure
                                // partway through is ignored and leaves a partial file.
                                byte[] buffer = new byte[4096];
                                int read;
                                while ((read = stream.read(buffer)) != -1) {
                                    output.write(buffer, 0, read);
                                }
                                output.flush();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // rewind the source so it can be read again
                    try {
                        // reset succeeds only if the stream supports mark and the caller marked
                        // it. Otherwise the error is ignored.
                        stream.reset();
                    } catch (Throwable ignored) {
                    }
                } catch (Throwable ignored) {
                }
                // Closes the output here on every path that opened it, including failed copies.
                if (output != null) {
                    try {
                        output.close();
                    } catch (Exception e) {
                    }
                }
                return;
            }
            case 19: {
                final ImageHolder host = (ImageHolder) payload;
                final Drawable drawable = (Drawable) argument;
                host.imageView.setImageDrawable(drawable);
                break;
            }
            case 20: {
                final WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback) payload;
                final WebViewStartUpResult result = (WebViewStartUpResult) argument;
                callback.onSuccess(result);
                break;
            }
            case 21: {
                final AutotestActivity host = (AutotestActivity) payload;
                final File reportDir = (File) argument;
                try {
                    // The toast shows only while the activity has window focus. Errors from
                    // showing it are ignored.
                    if (host.hasWindowFocus()) {
                        Toast.makeText(
                                host,
                                "Share sheet blocked - report saved to:\n" + reportDir.getAbsolutePath(),
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case 22: {
                final ads_mobile_sdk.jt1 value = (ads_mobile_sdk.jt1) argument;
                final String tag = (String) payload;
                ads_mobile_sdk.jt1.a(value, tag);
                break;
            }
            default: {
                // The default case expects an Integer payload and a Runnable argument and passes
                // both to vb3.a.
                final Integer id = (Integer) payload;
                final Runnable action = (Runnable) argument;
                ads_mobile_sdk.vb3.a(id, action);
                break;
            }
        }
    }

    /**
     * Works like the Object constructor, but argument comes before payload. A String third
     * argument selects this overload as the more specific one, so new DispatchRunnable(22, value,
     * "tag") stores "tag" as payload.
     */
    public DispatchRunnable(int taskType, Object argument, String payload) {
        this.kind = taskType;
        this.target = null;
        this.taskType = taskType;
        this.argument = argument;
        this.payload = payload;
        this.withArgument = true;
    }
}
