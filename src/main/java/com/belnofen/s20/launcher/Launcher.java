/*
 * Builds the home screen and receives the model's binding callbacks. onCreate finds the views of
 * the launcher layout, takes the model, icon cache and device profile from LauncherAppState, and
 * starts the loader. startBinding empties the pages and the dock so that the bind calls after it
 * rebuild them, and addInScreen places each bound view in a cell of the dock or of a page.
 * mDrawerShowApps holds the app list; each change is copied into the apps view, and the T9 search
 * store is updated on the worker thread. Clicks open a folder over the drag layer or go through
 * startActivitySafely, which counts launches.
 */
package com.belnofen.s20.launcher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.belnofen.s20.launcher.backup.LayoutBackupManager;
import com.belnofen.s20.launcher.data.DrawerSortByFavoriteManager;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.spatial.PetMediator;
import com.belnofen.s20.launcher.util.AppUtil;
import com.belnofen.s20.launcher.util.SearchRecentAppsLoader;
import com.belnofen.s20.launcher.widget.CustomWidgetRegistry;
import com.belnofen.s20.launcher.widget.RulerView;
import com.belnofen.s20.notificationtoolbar.OverlayService;

import java.util.ArrayList;

import services.ControlCenterService;
import unnamed.LambdaDispatcher;
import unnamed.LauncherStartup;
import unnamed.OsCompat;
import unnamed.T9SearchStore;
import unnamed.ThemeApplyRunnable;
import unnamed.ThemeSyncHelper;

/**
 * The home screen: the desktop pages with their shortcuts, folders and widgets, the dock, and
 * the app list that a swipe up opens.
 */
public class Launcher extends AppCompatActivity implements LauncherModel.Callbacks, View.OnClickListener, unnamed.PhotoViewHost {
    /** Whether the teaching overlay is shown. */
    public static boolean isShowTeachingView;
    private static final String TAG = "Launcher";
    /** A screen under 600dp high gets the small layouts. */
    public static boolean isSmallPhone;
    /** The plate drawn below themed icons. */
    public static BitmapDrawable sBackgroundIconBelow;

    public Workspace mWorkspace;
    private Hotseat mHotseat;
    private DragLayer mDragLayer;
    private AppsCustomizePagedView mAppsView;
    private RulerView mRulerView;
    private LauncherModel mModel;
    private IconCache mIconCache;
    private LauncherAppWidgetHost mAppWidgetHost;
    /**
     * Creates the launcher's own widget views, the ITEM_TYPE_KK_WIDGET rows, in bindAppWidget.
     */
    private final LauncherKKWidgetHost mKKWidgetHost = new LauncherKKWidgetHost();
    /** The blurred wallpaper that translucent widgets draw behind them. */
    public final BlurWallpaperProvider mBlurWallpaperProvider = new BlurWallpaperProvider(LauncherApplication.getContext());
    private DeviceProfile mDeviceProfile;
    /**
     * The folder view now added to the drag layer, or null; closeFolder uses it to remove that
     * view, so at most one folder is shown.
     */
    private Folder mOpenFolder;
    /**
     * Set in onCreate before mPetPrefListener is registered, because the listener calls it.
     */
    private PetMediator mPetMediator;
    /** Hands changes of the pet's settings to the pet. */
    private final SharedPreferences.OnSharedPreferenceChangeListener mPetPrefListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                    mPetMediator.onPreferenceChanged(key);
                }
            };
    /** The apps of the app list, in its order. */
    public final ArrayList<AppInfo> mDrawerShowApps = new ArrayList<>();

    /** The launcher that a view's context belongs to. */
    public static Launcher getLauncher(Context context) {
        // Unwraps ContextWrapper layers until a Launcher is reached. A null context gives null,
        // and a chain that ends in a context that is neither a wrapper nor a Launcher fails at the
        // cast, so callers must pass a context that comes from this activity.
        while (context instanceof ContextWrapper && !(context instanceof Launcher)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Launcher) context;
    }

    /** The launcher's settings (the default preferences). */
    public SharedPreferences getSharedPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Height in dp, using float division: 1280 px at density 2.0 is 640 dp and not small; 1080
        // px at 2.0 is 540 dp and small.
        isSmallPhone = metrics.heightPixels / metrics.density < 600;
        LauncherAppState app = LauncherAppState.getInstance(this);
        // The model comes back from the call that hands this activity to the app state; the bind
        // callbacks below are called on it.
        mModel = app.setLauncher(this);
        mIconCache = app.getIconCache();
        mDeviceProfile = app.getDynamicGrid().getDeviceProfile();
        mAppWidgetHost = new LauncherAppWidgetHost(this);

        setContentView(R.layout.launcher);
        mDragLayer = findViewById(R.id.drag_layer);
        mWorkspace = findViewById(R.id.workspace);
        mHotseat = findViewById(R.id.hotseat);
        // The dock is one row of numHotseatIcons cells. This is set before any binding, because
        // addInScreen puts dock items at (cellX, 0).
        mHotseat.getLayout().setGridSize(mDeviceProfile.numHotseatIcons, 1);
        mAppsView = findViewById(R.id.apps_customize_pane);
        mRulerView = findViewById(R.id.apps_ruler);
        // The apps view is the ruler's listener, so picking a letter on the ruler reaches the app
        // list.
        mRulerView.setOnRulerChangeListener(mAppsView);
        // Needs the drag layer and the workspace, so it must come after their findViewById calls.
        mPetMediator = new PetMediator(this, mDragLayer, mWorkspace, new LambdaDispatcher(4, this));
        mPetMediator.initialize();
        ((LauncherApplication) getApplication()).getAdaptiveWindowService().attach(this);
        // The control center's edge strip and the overlays it opens, which draw over other apps.
        if (OsCompat.canDrawOverlays(this)) {
            startService(new Intent(this, ControlCenterService.class));
            startService(new Intent(this, OverlayService.class));
        }
        // Registered only after the mediator is initialized, and unregistered in onDestroy before
        // the mediator is destroyed.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(mPetPrefListener);
        // Enabled from the start, so every back press is consumed here. It closes a folder and
        // hides the app list and ruler, and never finishes the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeFolder();
                mAppsView.setVisibility(View.GONE);
                mRulerView.setVisibility(View.GONE);
            }
        });
        // Started last, because the bind callbacks use mWorkspace, mHotseat, mAppsView and
        // mDeviceProfile, which are all set above.
        mModel.startLoader();
        // Start-up bookkeeping of the settings.
        LauncherModel.runOnWorkerThread(new LauncherStartup(this, 0));
        // Takes the theme that the theme app applied, if one is installed.
        ThemeSyncHelper.executor.execute(new ThemeApplyRunnable(getApplicationContext(), 4));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the settings: the desktop shows the changed settings.
        if (LauncherSetting.mRestartLauncher) {
            // Cleared before reloading so that each return from the settings reloads once.
            LauncherSetting.mRestartLauncher = false;
            mModel.startLoader();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The widget host listens for widget updates only between onStart and onStop.
        mAppWidgetHost.startListening();
    }

    @Override
    protected void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(mPetPrefListener);
        mPetMediator.onDestroy();
        ((LauncherApplication) getApplication()).getAdaptiveWindowService().detach(this);
        super.onDestroy();
    }

    /** The dock, which the pet keeps in view. */
    public static Object lazyValue(Launcher launcher) {
        return launcher.getHotseat();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAppWidgetHost.stopListening();
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }

    public DragLayer getDragLayer() {
        return mDragLayer;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public LauncherAppWidgetHost getAppWidgetHost() {
        return mAppWidgetHost;
    }

    public LauncherKKWidgetHost getKKWidgetHost() {
        return mKKWidgetHost;
    }

    public void showAllApps() {
        closeFolder();
        mAppsView.setVisibility(View.VISIBLE);
        // The A-Z ruler is shown with the list only when the quick A-Z bar setting is on;
        // otherwise it stays hidden.
        mRulerView.setVisibility(SettingData.getDrawerQuickAZBarEnable(this) ? View.VISIBLE : View.GONE);
    }

    /** Works out the search page's recent and recommended apps from the app list. */
    public void setRecentAppsToSearchPage() {
        SearchRecentAppsLoader.INSTANCE.loadRecentAppsAsync(this);
    }

    /** Shows the app list's apps again, e.g. after their icons changed. */
    public void refreshAllAppsView() {
        // Hands the view a copy, so later additions, removals and sorting of mDrawerShowApps don't
        // change the view's list underneath it.
        mAppsView.setApps(new ArrayList<>(mDrawerShowApps));
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // A folder opens only when both the tag and the view are a folder's; any other tagged item
        // launches its intent, and tags without an intent do nothing.
        if (tag instanceof FolderInfo && v instanceof FolderIcon) {
            openFolder((FolderIcon) v);
            return;
        }
        Intent intent = tag instanceof ItemInfo ? ((ItemInfo) tag).getIntent() : null;
        if (intent != null) {
            closeFolder();
            startActivitySafely(intent);
        }
    }

    /**
     * Returns whether the intent was handled. The launcher's settings shortcut is matched either
     * by its pseudo-component or by the intent's full URI, and opens the settings inside the
     * launcher without starting an activity.
     */
    boolean startActivitySafely(Intent intent) {
        // The launcher's settings shortcut: the pseudo-component launcher_setting, or the
        // desktop's shortcut com.belnofen.s20.launcher://launcher_setting/.
        if (new ComponentName(this, "launcher_setting").equals(intent.getComponent())
                || AppUtil.getIntentString().equals(intent.toUri(0))) {
            LauncherSetting.startLauncherSetting(this, null, true);
            return true;
        }
        // Each launched app starts in its own task rather than on the launcher's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
            // A launch is counted only for intents with an explicit component, and only after
            // startActivity returns without throwing.
            if (intent.getComponent() != null) {
                DrawerSortByFavoriteManager.getInstance(this).addLaunchCount(intent.getComponent());
            }
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            // On failure the user sees a short toast, the intent is logged, no launch is counted,
            // and the result is false.
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            Log.e(TAG, "Unable to launch intent=" + intent, e);
            return false;
        }
    }

    private void openFolder(FolderIcon icon) {
        closeFolder();
        mOpenFolder = icon.folder;
        // The folder is centred in the drag layer and sized to its contents.
        mDragLayer.addView(mOpenFolder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void closeFolder() {
        if (mOpenFolder != null) {
            mDragLayer.removeView(mOpenFolder);
            mOpenFolder = null;
        }
    }

    // LauncherModel.Callbacks

    @Override
    public void startBinding() {
        // Clearing first keeps a repeated load from stacking its views on top of the ones already
        // bound.
        mWorkspace.removeAllWorkspaceScreens();
        mHotseat.getLayout().removeAllItems();
    }

    @Override
    public void bindScreens(ArrayList<Long> screenIds) {
        for (long screenId : screenIds) {
            // Each new page gets the device profile's grid of numColumns by numRows cells.
            mWorkspace.insertNewWorkspaceScreen(screenId, (int) mDeviceProfile.numColumns, (int) mDeviceProfile.numRows);
        }
    }

    @Override
    public void bindItems(ArrayList<ItemInfo> items) {
        // Only shortcuts and folders are bound here; other item types are skipped, and widgets
        // arrive through bindAppWidget.
        for (ItemInfo item : items) {
            View view;
            if (item instanceof ShortcutInfo) {
                BubbleTextView shortcut = new BubbleTextView(this);
                shortcut.applyFromShortcutInfo((ShortcutInfo) item, mIconCache);
                shortcut.setOnClickListener(this);
                view = shortcut;
            } else if (item instanceof FolderInfo) {
                view = FolderIcon.fromInfo(this, (FolderInfo) item, mIconCache);
            } else {
                continue;
            }
            addInScreen(view, item);
        }
    }

    /** Puts the view at the item's place: a cell of the dock or of a desktop page. */
    private void addInScreen(View view, ItemInfo item) {
        CellLayout layout;
        CellLayout.LayoutParams lp;
        // Any container other than the dock is looked up as a page by screenId.
        if (item.container == LauncherSettings$Favorites.CONTAINER_HOTSEAT) {
            layout = mHotseat.getLayout();
            // Dock items take one cell each, whatever span their rows give.
            lp = new CellLayout.LayoutParams(item.cellX, 0, 1, 1);
        } else {
            layout = mWorkspace.getScreenWithId(item.screenId);
            // Spans below 1 become 1, so a row with span 0 still takes one cell.
            lp = new CellLayout.LayoutParams(item.cellX, item.cellY, Math.max(1, item.spanX), Math.max(1, item.spanY));
        }
        // The view is dropped with a warning when its page was never bound or its cells are not
        // free.
        if (layout == null || !layout.addViewToCellLayout(view, -1, (int) item.id, lp)) {
            Log.w(TAG, "No place for " + item);
        }
    }

    /** Work of a photo widget's frame (ClickActionListener2 kind 9), run on the screen's thread. */
    @Override
    public void post(Runnable runnable) {
        getWindow().getDecorView().post(runnable);
    }

    @Override
    public void bindAppWidget(LauncherAppWidgetInfo item) {
        // Provider info is looked up only for system widgets. The view is then chosen from the
        // system host, the built-in registry by provider name, or the own-widget host for
        // ITEM_TYPE_KK_WIDGET, in that order.
        AppWidgetProviderInfo info = item.itemType == LauncherSettings$Favorites.ITEM_TYPE_APPWIDGET
                ? AppWidgetManager.getInstance(this).getAppWidgetInfo(item.appWidgetId) : null;
        View view = null;
        CustomAppWidget customWidget;
        if (info != null) {
            view = mAppWidgetHost.createView(this, item.appWidgetId, info);
        } else if (item.itemType == LauncherSettings$Favorites.ITEM_TYPE_APPWIDGET
                && (customWidget = CustomWidgetRegistry.getInstance().findByProvider(item.providerName)) != null) {
            // A built-in widget: its provider is the launcher package and the widget's class name.
            view = customWidget.createView(this);
        } else if (item.itemType == LauncherSettings$Favorites.ITEM_TYPE_KK_WIDGET) {
            // The launcher's own widget of the row's kind; its settings are kept under the row's id.
            view = mKKWidgetHost.createView(this, item.appWidgetId, item, (int) item.id);
        }
        // When no source can make the view, a placeholder holds the widget's cells so the layout
        // keeps its place.
        if (view == null) {
            // The widget's place, kept until its provider or kind can show it.
            TextView placeholder = new TextView(this);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(0xFFFFFFFF);
            placeholder.setBackgroundResource(R.drawable.widget_placeholder);
            placeholder.setText(R.string.widget_placeholder);
            if (item.itemType == LauncherSettings$Favorites.ITEM_TYPE_KK_WIDGET) {
                // An own-widget placeholder is wrapped in the own host view, so that slot keeps
                // the same view type as a working widget.
                LauncherKKWidgetHostView host = new LauncherKKWidgetHostView(this, null);
                host.addView(placeholder);
                view = host;
            } else {
                view = placeholder;
            }
        }
        // The tag links the view back to its row for clicks and later lookups.
        view.setTag(item);
        addInScreen(view, item);
    }

    @Override
    public void finishBindingItems() {
        // Applies the current page index again now that the pages exist.
        mWorkspace.setCurrentPage(mWorkspace.currentPage);
        final LayoutBackupManager backupManager = new LayoutBackupManager(this);
        // The layout backup runs on the worker thread; a failure is only logged and does not
        // affect the bound desktop.
        LauncherModel.runOnWorkerThread(new Runnable() {
            @Override
            public void run() {
                try {
                    backupManager.createBackup();
                } catch (Exception e) {
                    Log.e(TAG, "Layout backup failed", e);
                }
            }
        });
    }

    @Override
    public void bindAllApplications(ArrayList<AppInfo> apps) {
        // The list is replaced rather than merged, so a full bind leaves no apps from earlier
        // binds.
        mDrawerShowApps.clear();
        mDrawerShowApps.addAll(apps);
        refreshAllAppsView();
        // The search store gets its own copy, because the worker thread reads the list later.
        updateT9Search(new ArrayList<>(apps), false);
        // Hands the search page's recent apps on once the app list is known.
        new LauncherStartup(this, 1).run();
    }

    /** Keeps the T9 search's entries of the apps, or drops those of removed apps. */
    private void updateT9Search(final ArrayList<AppInfo> apps, final boolean removed) {
        // The store is taken on the calling thread; only the per-app work runs on the worker
        // thread.
        final T9SearchStore store = T9SearchStore.getInstance(getApplicationContext());
        LauncherModel.runOnWorkerThread(new Runnable() {
            @Override
            public void run() {
                for (AppInfo app : apps) {
                    String pkg = app.componentName.getPackageName();
                    if (removed) {
                        // Removal works by package, so removing one app drops the search entries
                        // of every app in its package.
                        store.removePackage(pkg);
                    } else {
                        store.putApp(String.valueOf(app.title), pkg);
                    }
                }
            }
        });
    }

    @Override
    public void bindAppsAdded(ArrayList<Long> newScreens, ArrayList<ItemInfo> addNotAnimated,
            ArrayList<ItemInfo> addAnimated, ArrayList<AppInfo> addedApps) {
        if (newScreens != null) {
            bindScreens(newScreens);
        }
        if (addNotAnimated != null) {
            bindItems(addNotAnimated);
        }
        if (addedApps != null) {
            mDrawerShowApps.addAll(addedApps);
            updateT9Search(new ArrayList<>(addedApps), false);
            // New apps are appended and then the whole list is sorted by title, so the app list
            // stays in title order before the view is refreshed.
            java.util.Collections.sort(mDrawerShowApps, AppInfo.TITLE_COMPARATOR);
            refreshAllAppsView();
        }
    }

    @Override
    public void bindAppsUpdated(ArrayList<AppInfo> apps) {
        // Shows mDrawerShowApps again as it is; the list itself is not changed here.
        refreshAllAppsView();
    }

    @Override
    public void bindAppsRemoved(ArrayList<AppInfo> apps) {
        // removeAll matches entries by AppInfo.equals, so only entries that equal the given ones
        // are removed from the list and from the search.
        mDrawerShowApps.removeAll(apps);
        updateT9Search(new ArrayList<>(apps), true);
        refreshAllAppsView();
    }
}
