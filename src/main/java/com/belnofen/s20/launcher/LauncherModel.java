/*
 * Reads the desktop's items and pages from the desktop database and the user's launchable
 * activities on one shared background looper thread, then posts copies of the results to the main
 * thread for the registered Callbacks. startLoader runs loadWorkspace, loadAllApps and bindAll as
 * a single worker task. loadWorkspace fills the static sBgDataModel while holding its lock, and
 * bindAll and addToDesktop take the same lock. As a package-broadcast receiver, it updates
 * mBgAllAppsList on the worker thread, can place shortcuts for new apps on the desktop, and then
 * posts the added, modified and removed apps to the callbacks. The callbacks are held weakly, and
 * each bind step is skipped when there are none.
 */
package com.belnofen.s20.launcher;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.belnofen.s20.launcher.compat.LauncherActivityInfoCompat;
import com.belnofen.s20.launcher.compat.LauncherAppsCompat;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.midelor.compat.UserHandleCompat;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.TreeSet;

/**
 * Loads the desktop items and the installed apps on a worker thread and binds them to the
 * launcher; keeps the app list in step with installs, removals and updates.
 */
public class LauncherModel extends BroadcastReceiver {
    private static final String TAG = "Launcher.Model";

    /**
     * Every method here is called on the main thread, from runnables posted to mHandler. A full
     * load calls startBinding, bindScreens, bindItems, bindAppWidget once per desktop widget,
     * finishBindingItems and then bindAllApplications, in that order.
     */
    public interface Callbacks {
        void startBinding();

        void bindScreens(ArrayList<Long> screenIds);

        void bindItems(ArrayList<ItemInfo> items);

        void bindAppWidget(LauncherAppWidgetInfo info);

        void finishBindingItems();

        void bindAllApplications(ArrayList<AppInfo> apps);

        void bindAppsAdded(ArrayList<Long> newScreens, ArrayList<ItemInfo> addNotAnimated,
                ArrayList<ItemInfo> addAnimated, ArrayList<AppInfo> addedApps);

        void bindAppsUpdated(ArrayList<AppInfo> apps);

        void bindAppsRemoved(ArrayList<AppInfo> apps);
    }

    /**
     * A single loader thread serves every model in the process, so worker tasks run one at a time
     * in the order they are posted.
     */
    private static final HandlerThread sWorkerThread = new HandlerThread("launcher-loader");
    static {
        sWorkerThread.start();
    }
    /**
     * This must follow the static block, because getLooper only returns the looper of a thread
     * that has been started.
     */
    private static final Handler sWorker = new Handler(sWorkerThread.getLooper());

    /** The loaded desktop; read and written on the worker thread. */
    public static final BgDataModel sBgDataModel = new BgDataModel();

    /**
     * Icon resources of the default desktop that have their own drawable for the wallpaper
     * adapter theme, by resource name; none in this build.
     */
    public static final java.util.HashMap<String, String> wallAdapterResourceName = new java.util.HashMap<>();

    /** Newest install first. */
    public static final Comparator<AppInfo> APP_INSTALL_TIME_DES_COMPARATOR =
            (a, b) -> Long.compare(b.firstInstallTime, a.firstInstallTime);

    private final LauncherAppState mApp;
    /**
     * This is shared with the AllAppsList built in the constructor, so app entries and desktop
     * shortcuts take their titles and icons from the same cache.
     */
    public final IconCache mIconCache;
    /**
     * Its data list holds every launchable activity, and its added, modified and removed lists
     * collect the changes that onReceive reports.
     */
    public final AllAppsList mBgAllAppsList;
    /** The widgets that can be added (the flip widget's settings list them); empty until loaded. */
    private final com.belnofen.s20.launcher.mode.WidgetsModel mWidgetsModel = new com.belnofen.s20.launcher.mode.WidgetsModel();

    public com.belnofen.s20.launcher.mode.WidgetsModel getWidgetModel() {
        return mWidgetsModel;
    }
    /**
     * All results reach the launcher through this handler, so Callbacks are only touched on the
     * main looper.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A weak reference, so the model does not keep a launcher reachable on its own; once the
     * launcher is collected, posted binds do nothing.
     */
    private WeakReference<Callbacks> mCallbacks;

    LauncherModel(LauncherAppState app, IconCache iconCache, AppFilter appFilter) {
        mApp = app;
        mIconCache = iconCache;
        mBgAllAppsList = new AllAppsList(iconCache, appFilter);
    }

    /** Runs the task on the loader thread, at once when called there. */
    public static void runOnWorkerThread(Runnable r) {
        // Comparing thread ids runs a task synchronously when the loader thread itself calls this,
        // instead of queuing it behind the tasks already waiting.
        if (sWorkerThread.getThreadId() == Process.myTid()) {
            r.run();
        } else {
            sWorker.post(r);
        }
    }

    public void initialize(Callbacks callbacks) {
        // The reference is written here and read by getCallbacks from posted runnables, so both
        // sides lock the model.
        synchronized (this) {
            mCallbacks = new WeakReference<>(callbacks);
        }
    }

    private Callbacks getCallbacks() {
        synchronized (this) {
            return mCallbacks != null ? mCallbacks.get() : null;
        }
    }

    /** Loads the desktop and the apps, then binds both to the launcher. */
    public void startLoader() {
        // Each call queues a full reload, and bindAll sees both the workspace and the app list
        // because the three steps run in order inside one task.
        runOnWorkerThread(new Runnable() {
            @Override
            public void run() {
                loadWorkspace();
                loadAllApps();
                bindAll();
            }
        });
    }

    /** The desktop database's provider of this process, created by the system on first use. */
    private LauncherProvider getProvider() {
        ContentProviderClient client = mApp.getContext().getContentResolver()
                .acquireContentProviderClient(LauncherSettings$Favorites.AUTHORITY);
        try {
            // The cast needs the provider to live in this process; the client is only needed to
            // reach it and is released before returning.
            return (LauncherProvider) client.getLocalContentProvider();
        } finally {
            client.close();
        }
    }

    private void loadWorkspace() {
        Context context = mApp.getContext();
        ContentResolver cr = context.getContentResolver();
        LauncherProvider provider = getProvider();
        // A failure here is only logged, and loading goes on with whatever the database holds.
        try {
            // Only on the first start, while the database is empty.
            LauncherProvider.preSetDefaultPreferences(context, null, false);
        } catch (Exception e) {
            Log.e(TAG, "Default preferences not set", e);
        }
        provider.loadDefaultFavoritesIfNecessary(0, mIconCache);
        LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(context);
        BgDataModel data = sBgDataModel;
        // The lock is held through the cursor read and loadScreens, so bindAll and addToDesktop,
        // which lock the same object, never see a half-built model.
        synchronized (data) {
            data.clear();
            // A sorted set: duplicate screen ids collapse and the ids come out in ascending order
            // for loadScreens.
            TreeSet<Long> screens = new TreeSet<>();
            // The largest _id read, passed to the provider after an import so that new ids start
            // above it. Skipped rows do not raise it.
            long maxItemId = 0;
            Cursor c = cr.query(LauncherSettings$Favorites.CONTENT_URI, null, null, null, null);
            if (c == null) {
                // The desktop database is gone (the process is shutting down): nothing to load,
                // and the loader thread stays alive for the next load.
                return;
            }
            try {
                // A missing column throws here and ends the load; the finally block still closes
                // the cursor, and the lock is released.
                int idIndex = c.getColumnIndexOrThrow("_id");
                int intentIndex = c.getColumnIndexOrThrow("intent");
                int titleIndex = c.getColumnIndexOrThrow("title");
                int containerIndex = c.getColumnIndexOrThrow("container");
                int itemTypeIndex = c.getColumnIndexOrThrow("itemType");
                int appWidgetIdIndex = c.getColumnIndexOrThrow("appWidgetId");
                int providerIndex = c.getColumnIndexOrThrow("appWidgetProvider");
                int screenIndex = c.getColumnIndexOrThrow("screen");
                int cellXIndex = c.getColumnIndexOrThrow("cellX");
                int cellYIndex = c.getColumnIndexOrThrow("cellY");
                int spanXIndex = c.getColumnIndexOrThrow("spanX");
                int spanYIndex = c.getColumnIndexOrThrow("spanY");
                int iconPackageIndex = c.getColumnIndexOrThrow("iconPackage");
                int iconResourceIndex = c.getColumnIndexOrThrow("iconResource");
                int iconIndex = c.getColumnIndexOrThrow("icon");
                while (c.moveToNext()) {
                    ItemInfo item;
                    int itemType = c.getInt(itemTypeIndex);
                    switch (itemType) {
                        case LauncherSettings$Favorites.ITEM_TYPE_APPLICATION:
                        case LauncherSettings$Favorites.ITEM_TYPE_SHORTCUT: {
                            Intent intent;
                            try {
                                // A null intent column makes parseUri throw NullPointerException,
                                // so such rows are skipped like malformed URIs.
                                intent = Intent.parseUri(c.getString(intentIndex), 0);
                            } catch (URISyntaxException | NullPointerException e) {
                                Log.w(TAG, "Skipping an item without a valid intent: " + c.getLong(idIndex));
                                continue;
                            }
                            ShortcutInfo info = new ShortcutInfo();
                            info.itemType = itemType;
                            info.intent = intent;
                            ComponentName component = intent.getComponent();
                            // Only app entries that name a component are checked against the
                            // installed activities. Shortcuts, and apps without a component, use
                            // the title and icon stored in the row.
                            if (itemType == LauncherSettings$Favorites.ITEM_TYPE_APPLICATION && component != null) {
                                LauncherActivityInfoCompat activity = launcherApps.resolveActivity(intent, info.user);
                                if (activity == null) {
                                    Log.w(TAG, "Skipping an app that is not installed: " + component);
                                    continue;
                                }
                                mIconCache.getTitleAndIcon(info, component, activity, info.user, false);
                                info.componentName = component;
                            } else {
                                info.title = c.getString(titleIndex);
                                byte[] blob = c.getBlob(iconIndex);
                                // a picture of its own; an icon resource is drawn by the icon theme
                                info.customIcon = blob != null;
                                String packageName = c.getString(iconPackageIndex);
                                String resourceName = c.getString(iconResourceIndex);
                                if (blob != null) {
                                    info.mIcon = BitmapFactory.decodeByteArray(blob, 0, blob.length);
                                } else if (packageName != null && resourceName != null) {
                                    info.iconResource = new Intent.ShortcutIconResource();
                                    info.iconResource.packageName = packageName;
                                    info.iconResource.resourceName = resourceName;
                                    Resources res = context.getResources();
                                    // With null type and package, the name must be fully qualified
                                    // ("package:type/name"), and it is looked up in the launcher's
                                    // own resources; 0 means it was not found.
                                    int id = res.getIdentifier(resourceName, null, null);
                                    if (id != 0) {
                                        info.mIcon = Utilities.createIconBitmap(res.getDrawable(id, null), context);
                                    }
                                }
                                // If neither the stored bitmap nor the resource gave an icon, the
                                // icon cache supplies one for the intent.
                                if (info.mIcon == null) {
                                    info.mIcon = mIconCache.getIcon(intent, info.user);
                                }
                            }
                            item = info;
                            break;
                        }
                        case LauncherSettings$Favorites.ITEM_TYPE_FOLDER: {
                            // A child shortcut read earlier may already have created this folder
                            // through its container id, so the same object gets the title and
                            // keeps those children whatever the row order.
                            FolderInfo folder = findOrMakeFolder(data, c.getLong(idIndex));
                            folder.title = c.getString(titleIndex);
                            item = folder;
                            break;
                        }
                        case LauncherSettings$Favorites.ITEM_TYPE_APPWIDGET:
                        case LauncherSettings$Favorites.ITEM_TYPE_KK_WIDGET: {
                            String providerName = c.getString(providerIndex);
                            LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo(c.getInt(appWidgetIdIndex),
                                    providerName == null ? null : ComponentName.unflattenFromString(providerName));
                            // The constructor always sets ITEM_TYPE_APPWIDGET; this restores
                            // ITEM_TYPE_KK_WIDGET for the launcher's own widgets.
                            widget.itemType = itemType;
                            item = widget;
                            break;
                        }
                        default:
                            // Rows of any other item type are left out of the model.
                            continue;
                    }
                    item.id = c.getLong(idIndex);
                    maxItemId = Math.max(maxItemId, item.id);
                    item.container = c.getLong(containerIndex);
                    item.screenId = c.getLong(screenIndex);
                    item.cellX = c.getInt(cellXIndex);
                    item.cellY = c.getInt(cellYIndex);
                    // The stored spans replace the -1 that the widget constructor sets.
                    item.spanX = c.getInt(spanXIndex);
                    item.spanY = c.getInt(spanYIndex);
                    // Widgets are kept only when they sit directly on the desktop; a widget row
                    // with any other container is dropped from the model.
                    if (item instanceof LauncherAppWidgetInfo) {
                        if (item.container == LauncherSettings$Favorites.CONTAINER_DESKTOP) {
                            data.appWidgets.add((LauncherAppWidgetInfo) item);
                            screens.add(item.screenId);
                        }
                    } else if (item.container == LauncherSettings$Favorites.CONTAINER_DESKTOP
                            || item.container == LauncherSettings$Favorites.CONTAINER_HOTSEAT) {
                        data.workspaceItems.add(item);
                        if (item.container == LauncherSettings$Favorites.CONTAINER_DESKTOP) {
                            screens.add(item.screenId);
                        }
                    } else if (item instanceof ShortcutInfo) {
                        findOrMakeFolder(data, item.container).add((ShortcutInfo) item);
                    }
                }
            } finally {
                c.close();
            }
            // Called inside the lock, after the cursor is closed, with the set of pages used by
            // desktop items.
            loadScreens(cr, provider, screens, maxItemId);
        }
    }

    private static FolderInfo findOrMakeFolder(BgDataModel data, long id) {
        // Folders are keyed by their own _id, which is the container value of their children.
        FolderInfo folder = data.folders.get(id);
        if (folder == null) {
            folder = new FolderInfo();
            data.folders.put(id, folder);
        }
        return folder;
    }

    /**
     * The desktop pages: after the database was seeded or imported, the screens that the items
     * use (at least one), written to the screens table; else the table's screens in rank order.
     */
    private void loadScreens(ContentResolver cr, LauncherProvider provider, TreeSet<Long> itemScreens, long maxItemId) {
        // The page list is filled in place on the shared model; the caller holds its lock.
        ArrayList<Long> screens = sBgDataModel.workspaceScreens;
        // For example, items on screens 3, 1 and 3 give the set {1, 3}, which is written as (_id
        // 1, rank 0) and (_id 3, rank 1), with 3 as the max screen id. With no desktop items, one
        // page with id 1 is made.
        if (provider.justLoadedOldDb()) {
            if (itemScreens.isEmpty()) {
                itemScreens.add(1L);
            }
            screens.addAll(itemScreens);
            ContentValues[] rows = new ContentValues[screens.size()];
            for (int rank = 0; rank < rows.length; rank++) {
                rows[rank] = new ContentValues();
                rows[rank].put("_id", screens.get(rank));
                rows[rank].put(LauncherSettings$WorkspaceScreens.SCREEN_RANK, rank);
            }
            // Deleting first makes the table hold exactly the pages derived from the items.
            cr.delete(LauncherSettings$WorkspaceScreens.CONTENT_URI, null, null);
            cr.bulkInsert(LauncherSettings$WorkspaceScreens.CONTENT_URI, rows);
            provider.mOpenHelper.updateMaxScreenId(itemScreens.last());
            provider.updateMaxItemId(maxItemId);
            // Clearing the flag makes the next load read the screens table instead of deriving
            // pages again.
            provider.justRmLoadedOldDbPref();
            return;
        }
        Cursor c = cr.query(LauncherSettings$WorkspaceScreens.CONTENT_URI, new String[]{"_id"}, null, null,
                LauncherSettings$WorkspaceScreens.SCREEN_RANK);
        if (c == null) {
            // The desktop database is gone, as in loadWorkspace: the loader thread stays alive.
            return;
        }
        try {
            while (c.moveToNext()) {
                screens.add(c.getLong(0));
            }
        } finally {
            c.close();
        }
    }

    private void loadAllApps() {
        Context context = mApp.getContext();
        UserHandleCompat user = UserHandleCompat.myUserHandle();
        // Emptying first keeps a reload from duplicating entries.
        mBgAllAppsList.data.clear();
        mBgAllAppsList.added.clear();
        for (LauncherActivityInfoCompat info : LauncherAppsCompat.getInstance(context).getActivityList(null, user)) {
            mBgAllAppsList.add(new AppInfo(context, info, user, mIconCache));
        }
        // Emptied again after the full list is built, so onReceive, which reads and clears this
        // list, reports only apps from later broadcasts.
        mBgAllAppsList.added.clear();
    }

    private void bindAll() {
        final ArrayList<Long> screens;
        final ArrayList<ItemInfo> items;
        final ArrayList<LauncherAppWidgetInfo> widgets;
        // Snapshots taken under the lock, so the main thread works on lists that later worker
        // changes cannot alter.
        synchronized (sBgDataModel) {
            screens = new ArrayList<>(sBgDataModel.workspaceScreens);
            items = new ArrayList<>(sBgDataModel.workspaceItems);
            widgets = new ArrayList<>(sBgDataModel.appWidgets);
        }
        final ArrayList<AppInfo> apps = new ArrayList<>(mBgAllAppsList.data);
        // The copy is sorted by title, so the launcher receives the apps in alphabetical order.
        Collections.sort(apps, AppInfo.TITLE_COMPARATOR);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Callbacks callbacks = getCallbacks();
                // With no launcher set, or one already collected, this load's results are never
                // bound; a later startLoader is needed.
                if (callbacks == null) {
                    return;
                }
                callbacks.startBinding();
                callbacks.bindScreens(screens);
                callbacks.bindItems(items);
                for (LauncherAppWidgetInfo widget : widgets) {
                    callbacks.bindAppWidget(widget);
                }
                callbacks.finishBindingItems();
                callbacks.bindAllApplications(apps);
            }
        });
    }

    /** Package installs, removals and updates: the app list follows them. */
    @Override
    public void onReceive(final Context context, Intent intent) {
        final String action = intent.getAction();
        // For a "package:" data URI, the scheme-specific part is the package name.
        final String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
        if (packageName == null || packageName.isEmpty()) {
            return;
        }
        final boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        runOnWorkerThread(new Runnable() {
            @Override
            public void run() {
                UserHandleCompat user = UserHandleCompat.myUserHandle();
                if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                    // On an app update, the system sends REMOVED and then ADDED, both with
                    // EXTRA_REPLACING; the removal is ignored below and the addition is handled as
                    // an update.
                    if (replacing) {
                        mBgAllAppsList.updatePackage(context, packageName, user);
                    } else {
                        mBgAllAppsList.addPackage(context, packageName, user);
                    }
                } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                    if (replacing) {
                        return;
                    }
                    mBgAllAppsList.updatePackage(context, packageName, user);
                } else if (Intent.ACTION_PACKAGE_CHANGED.equals(action)) {
                    mBgAllAppsList.updatePackage(context, packageName, user);
                } else {
                    return;
                }
                // The change lists are copied and then cleared, so each broadcast reports only its
                // own changes and the next one starts empty.
                final ArrayList<AppInfo> added = new ArrayList<>(mBgAllAppsList.added);
                final ArrayList<AppInfo> modified = new ArrayList<>(mBgAllAppsList.modified);
                final ArrayList<AppInfo> removed = new ArrayList<>(mBgAllAppsList.removed);
                mBgAllAppsList.added.clear();
                mBgAllAppsList.modified.clear();
                mBgAllAppsList.removed.clear();
                final ArrayList<Long> newScreens = new ArrayList<>();
                final ArrayList<ItemInfo> addedItems = new ArrayList<>();
                // New apps are placed on the desktop only when that setting is on.
                if (!added.isEmpty() && SettingData.getAddNewAppsIconToDesktop(context)) {
                    addToDesktop(context, added, newScreens, addedItems);
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Callbacks callbacks = getCallbacks();
                        if (callbacks == null) {
                            return;
                        }
                        if (!added.isEmpty()) {
                            // New shortcuts are handed over as not animated; the animated list is
                            // always null.
                            callbacks.bindAppsAdded(newScreens, addedItems, null, added);
                        }
                        if (!modified.isEmpty()) {
                            callbacks.bindAppsUpdated(modified);
                        }
                        if (!removed.isEmpty()) {
                            callbacks.bindAppsRemoved(removed);
                        }
                    }
                });
            }
        });
    }

    /**
     * Puts a shortcut of each new app in the first free cell of the desktop pages, on a new last
     * page when they are full, and writes it to the desktop database.
     */
    private void addToDesktop(Context context, ArrayList<AppInfo> apps, ArrayList<Long> newScreens,
            ArrayList<ItemInfo> addedItems) {
        LauncherProvider provider = getProvider();
        DeviceProfile grid = mApp.getDynamicGrid().getDeviceProfile();
        // The grid size comes from the device profile and is truncated to whole cells.
        int columns = (int) grid.numColumns;
        int rows = (int) grid.numRows;
        ContentResolver cr = context.getContentResolver();
        synchronized (sBgDataModel) {
            // Widgets are counted as well so that their spans block cells; each new shortcut is
            // appended too, so the next app never takes the same cell.
            ArrayList<ItemInfo> placed = new ArrayList<>(sBgDataModel.workspaceItems);
            placed.addAll(sBgDataModel.appWidgets);
            for (AppInfo app : apps) {
                ShortcutInfo item = new ShortcutInfo(app);
                item.container = LauncherSettings$Favorites.CONTAINER_DESKTOP;
                // When every page is full, or there are none, the shortcut goes to (0, 0) of a new
                // page whose rank equals the current page count, which makes it the last page.
                if (!findFreeCell(placed, columns, rows, item)) {
                    item.screenId = provider.generateNewScreenId();
                    item.cellX = 0;
                    item.cellY = 0;
                    ContentValues screen = new ContentValues();
                    screen.put("_id", item.screenId);
                    screen.put(LauncherSettings$WorkspaceScreens.SCREEN_RANK, sBgDataModel.workspaceScreens.size());
                    cr.insert(LauncherSettings$WorkspaceScreens.CONTENT_URI, screen);
                    sBgDataModel.workspaceScreens.add(item.screenId);
                    newScreens.add(item.screenId);
                }
                // The id comes from the database helper, so it is set before the row is written
                // with that _id.
                item.id = provider.mOpenHelper.generateNewItemId();
                ContentValues values = new ContentValues();
                item.onAddToDatabase(values);
                values.put("_id", item.id);
                // The intent is stored as a URI string, in the same form loadWorkspace parses with
                // parseUri.
                values.put(LauncherSettings$Favorites.INTENT, item.intent.toUri(0));
                cr.insert(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, values);
                // The shared model is updated along with the database, so a later bindAll or
                // findFreeCell sees the new shortcut.
                sBgDataModel.workspaceItems.add(item);
                placed.add(item);
                addedItems.add(item);
            }
        }
    }

    /** Sets the item's screen and cell to the first cell that no placed item covers. */
    private static boolean findFreeCell(ArrayList<ItemInfo> placed, int columns, int rows, ItemInfo item) {
        // Pages are scanned in model order, and each page row by row from the top and left to
        // right; hotseat items and other pages are skipped by the container and screen checks.
        for (long screenId : sBgDataModel.workspaceScreens) {
            boolean[][] occupied = new boolean[rows][columns];
            for (ItemInfo other : placed) {
                if (other.container != LauncherSettings$Favorites.CONTAINER_DESKTOP || other.screenId != screenId) {
                    continue;
                }
                // Spans below 1 count as 1, and cells are clipped to the grid. For example, in a
                // 4-column grid, items at (0,0) and a 2x1 widget at (1,0) fill (0,0) to (2,0), so
                // the next free cell is (3,0).
                for (int y = Math.max(0, other.cellY); y < Math.min(rows, other.cellY + Math.max(1, other.spanY)); y++) {
                    for (int x = Math.max(0, other.cellX); x < Math.min(columns, other.cellX + Math.max(1, other.spanX)); x++) {
                        occupied[y][x] = true;
                    }
                }
            }
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < columns; x++) {
                    if (!occupied[y][x]) {
                        item.screenId = screenId;
                        item.cellX = x;
                        item.cellY = y;
                        return true;
                    }
                }
            }
        }
        // This happens when every page is full or the model has no pages.
        return false;
    }
}
