/*
 * Serves the launcher's SQLite tables through a ContentProvider and seeds the first desktop
 * layout. Query, insert, update and delete accept a URI whose first path segment names the table;
 * a second segment names one row by id, and writes send change notifications unless the URI asks
 * not to. On first run, loadDefaultFavoritesIfNecessary sizes two boolean occupancy grids, loads a
 * layout resource through the database helper, and then fills free cells with system apps, ranked
 * favourite apps and a system folder. These steps share static state: the grids, the
 * mCommonFavorite list of placed components, sMostUserApps and S_SYSTEM_FOLDER_ID. The grids must
 * be built before any placement step runs, because a null grid yields no free cell.
 */
package com.belnofen.s20.launcher;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Contacts;
import android.text.TextUtils;
import android.util.Log;

import com.android.customization.picker.data.config.WidgetType;
import com.midelor.compat.ComponentKey;
import com.midelor.freestyle.util.FreeStyleAppInfo;
import com.belnofen.s20.launcher.compat.LauncherActivityInfoCompat;
import com.belnofen.s20.launcher.compat.LauncherAppsCompat;
import com.midelor.compat.UserHandleCompat;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.util.AppUtil;
import com.belnofen.s20.launcher.util.FileUtil;
import com.belnofen.s20.launcher.widget.CalendarWidgets;
import com.belnofen.s20.widget.clock.ClockView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.AppFontRegistry;
import unnamed.ErrorLog;
import unnamed.ErrorReporter2;
import unnamed.Futures;
import unnamed.HashUtil;
import unnamed.Logger;
import unnamed.UriMessageBuilder;

/**
 * Most state is static, so it is shared by every instance and survives until the process ends. The
 * seeding helpers read values left by earlier steps, such as the count of placed items and the
 * folder id, so they must run in the order used by loadDefaultFavoritesIfNecessary.
 */
@SuppressLint("LongLogTag")
public class LauncherProvider extends ContentProvider {
    /**
     * Apps taken out of the favourites list for a folder or compose widget. getFavoritedApps only
     * adds to it, and no shown code clears it, so a second seeding in the same process appends to
     * the earlier entries.
     */
    public static final ArrayList<AppInfo> sMostUserApps = new ArrayList<>();
    /**
     * Components already placed during seeding. Each placement step reads it to skip duplicates
     * and appends what it places. getCommonComponentName clears it before a rebuild.
     */
    public static final ArrayList<ComponentName> mCommonFavorite = new ArrayList<>();
    /**
     * In the shown code this list is only read, as an exclusion list when system apps are
     * collected on the IOS launcher build.
     */
    static final ArrayList<ComponentName> dockItems = new ArrayList<>();
    /**
     * Stays -1 until set elsewhere. A positive value sends up to five favourites into
     * sMostUserApps and makes seeding save them as the widget's apps.
     */
    public static int COMPOSE_WIDGET_ID = -1;
    /**
     * Row id of the inserted system folder. A value of zero or less means no folder exists yet; it
     * gates both creating the folder and filling it.
     */
    public static long S_SYSTEM_FOLDER_ID = -1L;
    /**
     * True while loadDefaultFavoritesIfNecessary seeds an empty database, and cleared at the end
     * of seeding only when an icon cache was given.
     */
    public static boolean sInitDesktop = false;

    static {
        // Picks the table names once, when the class loads. The two fields are declared further
        // down without initializers, so these assignments are not overwritten. Every insert helper
        // and the seeding code use these names.
        boolean disableAllApps = LauncherApplication.DISABLE_ALL_APPS;
        TABLE_FAVORITES = disableAllApps ? "desktop_favorites" : "favorites";
        TABLE_WORKSPACE_SCREENS = disableAllApps ? "desktop_workspaceScreens" : "workspaceScreens";
    }

    /**
     * Occupancy grids indexed [row][column], where true means taken. mOccupied covers desktop
     * screen 1 and mOccupied2 covers screen 2. They stay null until
     * loadDefaultFavoritesIfNecessary allocates them, and the find methods then report no space.
     */
    static boolean[][] mOccupied;
    static boolean[][] mOccupied2;
    /**
     * One-shot flag set by markJustLoadedFromOldDb and consumed (reset to false) by
     * justLoadedOldDb.
     */
    private static boolean sJustLoadedFromOldDb;
    /**
     * Created in onCreate. query recreates it under a lock if it is still null; the other entry
     * points use it directly.
     */
    public LauncherProvider$DatabaseHelper mOpenHelper;
    /**
     * Stays -1 unless set elsewhere. A positive value lets up to eight favourites go to
     * sMostUserApps instead of the desktop.
     */
    public static long sMostUserFolderId = -1L;

    public static void markJustLoadedFromOldDb() {
        sJustLoadedFromOldDb = true;
    }

    /**
     * Public entry to dbInsertAndCheck. It returns 0 without writing when values has no "_id", and
     * otherwise returns SQLiteDatabase.insert's row id, or -1 on failure.
     */
    public static long insertItem(SQLiteDatabase db, String table, ContentValues values) {
        return dbInsertAndCheck(db, table, values);
    }

    /**
     * Maps package names to launcher components. The first ResolveInfo seen for each package wins,
     * and later activities of the same package are ignored. The output keeps the order of
     * commonAppsPkgName and drops names with no match. Example: list resolves packages A (two
     * activities) and B, and the names are [B, C, A]; the result is [B's component, A's first
     * component].
     */
    public static java.util.ArrayList buildCommonAppsComponentNames(java.util.List list, java.util.ArrayList commonAppsPkgName) {
        java.util.HashMap infos = new java.util.HashMap();
        android.content.pm.ResolveInfo info;
        java.util.Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            info = (android.content.pm.ResolveInfo) iterator.next();
            String pkg = info.activityInfo.packageName;
            if (!infos.containsKey(pkg)) {
                infos.put(pkg, info);
            }
        }

        java.util.ArrayList componentNameList = new java.util.ArrayList();
        iterator = commonAppsPkgName.iterator();
        while (iterator.hasNext()) {
            android.content.ComponentName componentName;
            String pkgName = (String) iterator.next();
            info = (android.content.pm.ResolveInfo) infos.get(pkgName);
            if (info != null) {
                componentName = new android.content.ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            } else {
                componentName = null;
            }

            if (componentName != null) {
                componentNameList.add(componentName);
            }
        }

        return componentNameList;
    }

    /**
     * Joins the types into one OR expression, walking the array from the end. Example: {0, 1, 4}
     * gives "itemType=4 OR itemType=1 OR itemType=0". An empty array gives an empty string, and a
     * single element gives one term with no OR.
     */
    public static String buildOrWhereString(int[] itemTypes) {
        StringBuilder selectWhere = new StringBuilder();
        for (int i = itemTypes.length - 1; i >= 0; i--) {
            selectWhere.append("itemType").append("=").append(itemTypes[i]);
            if (i > 0) {
                selectWhere.append(" OR ");
            }
        }
        return selectWhere.toString();
    }

    /**
     * Deletes one favourites row by id by building its content URI and parsing it the same way
     * delete does. TextUtils.isEmpty(null) is true, so the early return on a WHERE clause is never
     * taken. No change notification is sent, and SQLite errors from db.delete propagate to the
     * caller.
     */
    public static void deleteFavorite(SQLiteDatabase db, long favoriteId) {
        Uri uri = LauncherSettings$Favorites.getContentUri(favoriteId);
        String table;
        String selection = null;
        String selectionArgs[] = null;
        if (uri.getPathSegments().size() == 1) {
            table = uri.getPathSegments().get(0);
        } else if (uri.getPathSegments().size() == 2) {
            if (!TextUtils.isEmpty(null)) {
                Logger.warn(UriMessageBuilder.build(uri, "WHERE clause not supported: "));
                return;
            }
            table = uri.getPathSegments().get(0);
            selection = (new StringBuilder()).append("_id=").append(ContentUris.parseId(uri)).toString();
        } else {
            ErrorReporter2.report(UriMessageBuilder.build(uri, "Invalid URI: "));
            return;
        }
        db.delete(table, selection, selectionArgs);
    }

    /**
     * Every insert made by this class must carry a caller-chosen "_id" that comes from the
     * helper's id generator. Without one it writes nothing and returns 0. insert treats that 0 as
     * failure, but bulkInsert only stops on a negative result, so such a row is silently skipped
     * there.
     */
    private static long dbInsertAndCheck(SQLiteDatabase db, String table, ContentValues values) {
        if (values.containsKey("_id")) {
            return db.insert(table, null, values);
        } else {
            ErrorLog.error("Error: attempting to add item without specifying an id");
            return 0;
        }
    }

    /**
     * Scans row by row from the top and left to right within each row, takes the first free cell,
     * marks it as taken, and returns {column, row}. It returns {-1, -1} when the grid is null or
     * full. Null rows are skipped. Example: in a 3x4 grid with only row 0 full, the first call
     * returns {0, 1} and the next returns {1, 1}.
     */
    private static int[] findSpaceForItem(boolean[][] occupied) {
        int location[] = new int[2];
        location[0] = -1;
        location[1] = -1;
        if (occupied != null) {
            int y = 0;
            do {
                if (y >= occupied.length) {
                    break;
                }
                if (occupied[y] != null) {
                    int x = 0;
                    do {
                        if (x >= occupied[y].length) {
                            break;
                        }
                        if (!occupied[y][x]) {
                            location[0] = x;
                            location[1] = y;
                            occupied[y][x] = true;
                            return location;
                        }
                        x++;
                    } while (true);
                }
                y++;
            } while (true);
        }
        return location;
    }

    // Like findSpaceForItem, but searches the rows from the bottom upward.
    private static int[] findSpaceForBottomItem(boolean[][] occupied) {
        int location[] = new int[2];
        location[0] = -1;
        location[1] = -1;
        if (occupied != null) {
            // Within a row the scan still goes left to right. Example: with four rows where only
            // row 3 has free cells, the first call returns {0, 3} and marks that cell.
            for (int y = occupied.length - 1; y >= 0; y--) {
                if (occupied[y] != null) {
                    for (int x = 0; x < occupied[y].length; x++) {
                        if (!occupied[y][x]) {
                            occupied[y][x] = true;
                            location[0] = x;
                            location[1] = y;
                            return location;
                        }
                    }
                }
            }
        }
        return location;
    }

    /**
     * Builds the list of favourite apps to place on the desktop. It reads a ranked package list
     * from assets, drops one package, and uses a fixed list of twelve package names when nothing
     * remains. Each package resolves to its launcher activities, and only the first one is used.
     * Packages that are not installed give an empty list and are passed over. Any exception or
     * error for one package is printed and that package is skipped.
     */
    public static ArrayList<AppInfo> getFavoritedApps(Context context, IconCache iconCache) {
        java.util.ArrayList<String> commonAppsPknNames = FileUtil.readAssetsRankPkgFile(context);
        commonAppsPknNames.remove("com.google.android.googlequicksearchbox");
        if (commonAppsPknNames.size() == 0) {
            commonAppsPknNames.add("com.facebook.katana");
            commonAppsPknNames.add("com.twitter.android");
            commonAppsPknNames.add("com.whatsapp");
            commonAppsPknNames.add("com.tencent.mm");
            commonAppsPknNames.add("com.tencent.mobileqq");
            commonAppsPknNames.add("jp.naver.line.android");
            commonAppsPknNames.add("com.skype.rover");
            commonAppsPknNames.add("com.kakao.talk");
            commonAppsPknNames.add("com.instagram.android");
            commonAppsPknNames.add("com.android.vending");
            commonAppsPknNames.add("com.google.android.gm");
            commonAppsPknNames.add("com.evernote");
        }

        ArrayList<AppInfo> items = new ArrayList();
        for (Iterator iterator = commonAppsPknNames.iterator(); iterator.hasNext(); ) {
            String str = (String) iterator.next();
            try {
                List<ResolveInfo> infos = AllAppsList.findActivitiesForPackage(context, str);
                if (infos.size() > 0) {
                    android.content.pm.ResolveInfo info;
                    int targetSize;
                    if (Utilities.IS_IOS_LAUNCHER) {
                        targetSize = 16;
                    } else {
                        targetSize = 14;
                    }
                    // The cap is checked before an item is added, so the list never grows past 16
                    // (IOS build) or 14. Apps routed to sMostUserApps do not count toward it.
                    if (items.size() >= targetSize) {
                        return items;
                    }
                    info = infos.get(0);
                    // Skips one fixed package. When the icon cache belongs to a Launcher activity,
                    // it also skips components already placed, so apps added earlier in seeding
                    // are not repeated.
                    if (TextUtils.equals("com.android.chrome", info.activityInfo.packageName) || (iconCache.mContext instanceof Launcher) && mCommonFavorite.contains(new ComponentName(info.activityInfo.packageName, info.activityInfo.name))) {
                        continue;
                    }

                    // Routing example: with a positive folder id, the first eight qualifying apps
                    // go to sMostUserApps and the rest to the result. With no folder but a
                    // positive widget id, the limit is five. When neither id is set, every app
                    // goes to the result.
                    if (sMostUserFolderId > 0 && sMostUserApps.size() < 8) {
                        sMostUserApps.add(new AppInfo(info, iconCache));
                    } else if (COMPOSE_WIDGET_ID > 0 && sMostUserApps.size() < 5) {
                        sMostUserApps.add(new AppInfo(info, iconCache));
                    } else {
                        items.add(new AppInfo(info, iconCache));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return items;
    }


    /**
     * Resolves one intent to an activity and inserts it as a one-cell desktop shortcut, returning
     * count plus one on success. If resolution would show a chooser, it uses the single system
     * activity among the candidates, or skips the intent when there is none. Components already in
     * mCommonFavorite are skipped. The given Intent object is changed in place: its component and
     * flags are set before it is stored as a URI string.
     */
    private int insertIOSCommon(android.content.Intent intent, android.content.pm.PackageManager packageManager, int count) {
        Integer newItemID = Integer.valueOf(1);
        LauncherAppState.getInstance(getContext()).getDynamicGrid();
        android.content.pm.ResolveInfo resolveInfo = packageManager.resolveActivity(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
        List<ResolveInfo> allResolveInfo = packageManager.queryIntentActivities(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
        if (LauncherProvider$DatabaseHelper.wouldLaunchResolverActivity(resolveInfo, allResolveInfo)) {
            android.content.pm.ResolveInfo systemReslove = LauncherProvider$DatabaseHelper.getSingleSystemActivity(packageManager, allResolveInfo);
            if (systemReslove != null) {
                resolveInfo = systemReslove;
            } else {
                resolveInfo = null;
            }
        }

        android.content.pm.ActivityInfo info = null;
        if (resolveInfo != null) {
            info = resolveInfo.activityInfo;
        }

        if (info != null) {
            android.content.ContentValues values = new android.content.ContentValues();
            android.content.ComponentName componentName = new android.content.ComponentName(info.packageName, info.name);
            if (!mCommonFavorite.contains(componentName)) {
                // The two literals differ, so the equals test is false and the insert branch runs
                // whatever IS_IOS_LAUNCHER holds.
                if ((!Utilities.IS_IOS_LAUNCHER || !TextUtils.equals("com.welrovan.os.launcher", "com.belnofen.s20.launcher"))) {
                    try {
                        intent.setComponent(componentName);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        values.put("intent", intent.toUri(0));
                        values.put("container", Integer.valueOf(-100));
                        values.put("screen", newItemID);
                        // Screen 1 is tried first. When its grid is full, the item goes to screen
                        // 2, and when both are full, count is returned unchanged. The grid cell is
                        // marked before the insert, so a failed insert still uses up the cell.
                        int location[] = findSpaceForItem(mOccupied);
                        if (location[0] < 0 && location[1] < 0) {
                            location = findSpaceForItem(mOccupied2);
                            if (location[0] < 0) {
                                return count;
                            }
                            values.put("screen", Integer.valueOf(2));
                        }

                        values.put("cellX", Integer.valueOf(location[0]));
                        values.put("cellY", Integer.valueOf(location[1]));
                        values.put("title", info.loadLabel(packageManager).toString());
                        values.put("itemType", Integer.valueOf(0));
                        values.put("spanX", newItemID);
                        values.put("spanY", newItemID);
                        long id = mOpenHelper.generateNewItemId();
                        values.put("_id", Long.valueOf(id));
                        long result = dbInsertAndCheck(mOpenHelper.getWritableDatabase(), TABLE_FAVORITES, values);
                        // The component is recorded and counted only when the insert did not fail.
                        // Any exception while building or inserting the row is swallowed and
                        // leaves count unchanged.
                        if (result >= 0L) {
                            mCommonFavorite.add(componentName);
                            count += 1;
                        }
                    } catch (Exception e) {
                    }
                } else {
                    mCommonFavorite.add(componentName);
                    count += 1;
                }
            }
        }

        return count;
    }

    /**
     * Places the ranked favourites, shuffled so their order on the desktop varies, into free cells
     * and returns the running count it was given plus the number placed. Each item goes to screen
     * 1 first, then screen 2, where the S20 build fills from the bottom row upward. It returns
     * early when no cell is left. The insert result is not checked: the component is recorded and
     * counted either way.
     */
    private int loadFavoritedShortcut(int count, IconCache iconCache) {
        Integer newItemID = Integer.valueOf(1);
        java.util.ArrayList appInfos = getFavoritedApps(getContext(), iconCache);
        Collections.shuffle(appInfos);

        android.content.ContentValues values = new android.content.ContentValues();
        LauncherAppState.getInstance(getContext()).getDynamicGrid();
        int j = appInfos.size();
        String launcherModel = SettingData.getLauncherModel(getContext());
        for (int i = 0; i < j; i++) {
            AppInfo info = (AppInfo) appInfos.get(i);
            if ((!Utilities.IS_IOS_LAUNCHER || !TextUtils.equals("com.welrovan.os.launcher", "com.belnofen.s20.launcher"))) {
                values.clear();
                values.put("container", Integer.valueOf(-100));
                int location[] = findSpaceForItem(mOccupied);
                if (location[0] < 0) {
                    if (Utilities.IS_S20_LAUNCHER) {
                        location = findSpaceForBottomItem(mOccupied2);
                    } else {
                        location = findSpaceForItem(mOccupied2);
                    }

                    values.put("screen", Integer.valueOf(2));
                } else {
                    values.put("screen", newItemID);
                }
                if (location[0] < 0) {
                    return count;
                }
                values.put("cellX", Integer.valueOf(location[0]));
                values.put("cellY", Integer.valueOf(location[1]));
                values.put("title", info.title.toString());
                values.put("intent", (new ShortcutInfo(info)).intent.toUri(0));
                values.put("itemType", Integer.valueOf(0));
                values.put("spanX", newItemID);
                values.put("spanY", newItemID);
                long id = mOpenHelper.generateNewItemId();
                values.put("_id", Long.valueOf(id));
                dbInsertAndCheck(mOpenHelper.getWritableDatabase(), TABLE_FAVORITES, values);
                mCommonFavorite.add(info.componentName);
                count++;

                // In the iOS model the total is capped at 11, and count includes the items
                // loadIOSCommon placed. Example: if that step placed 6 items, this loop stops
                // after 5 more.
                if (count >= 11 && TextUtils.equals(launcherModel, "launcher_model_ios")) {
                    return count;
                }
            } else {
                mCommonFavorite.add(info.componentName);
                count++;
            }
        }

        return count;
    }

    /**
     * Places a fixed sequence of common system apps (calendar, gallery, camera except on the IOS
     * build, email, clock, calculator, weather, then two more intents, music and contacts). Each
     * is tried through insertIOSCommon and returns the number placed. Each step is skipped once
     * six items are in, so later entries only land if earlier ones were missing or failed. A null
     * context returns 0 without touching the database.
     */
    private int loadIOSCommon() {

        Context context = getContext();
        if (context == null) {
            return 0;
        }
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        android.content.Intent intent;
        int count = 0;
        int n = 6;
        intent = AppUtil.getCalenderIntent(packageManager);
        if (intent != null) {
            count = insertIOSCommon(intent, packageManager, count);
        }

        intent = AppUtil.getGalleryIntent(packageManager);
        if (intent != null && count < n) {
            count = insertIOSCommon(intent, packageManager, count);
        }

        if (!Utilities.IS_IOS_LAUNCHER) {
            intent = AppUtil.getCameraIntent(packageManager);
            if (intent != null && count < n) {
                count = insertIOSCommon(intent, packageManager, count);
            }
        }

        intent = AppUtil.getEmailIntent(packageManager);
        if (intent != null && count < n) {
            count = insertIOSCommon(intent, packageManager, count);
        }

        intent = ClockView.getClockIntent(context);
        if (intent != null && count < n) {
            count = insertIOSCommon(intent, packageManager, count);
        }

        intent = AppUtil.getCalculatorIntent(packageManager);
        if (intent != null && count < n) {
            count = insertIOSCommon(intent, packageManager, count);
        }
        // Three fixed weather activities are probed in order, and the first that exists wins. When
        // one is not found under its package name, the name is mapped with
        // currentToCanonicalPackageNames and retried. Only when that also fails does the loop move
        // to the next component. If none is found, the weather step is skipped.
        ComponentName components[] = new ComponentName[]{new ComponentName("com.vivo.weather", "com.vivo.weather.WeatherMain"), new ComponentName("com.huawei.android.totemweather", "com.huawei.android.totemweather.WeatherHome"), new ComponentName("com.miui.weather2", "com.miui.weather2.ActivityWeatherMain")};
        ActivityInfo weatherInfo = null;
        int k = 0;
        do {
            if (k >= components.length) {
                break;
            }

            try {
                weatherInfo = packageManager.getActivityInfo(components[k], 0);
                break;
            } catch (PackageManager.NameNotFoundException notNameException) {
                String packages[] = packageManager.currentToCanonicalPackageNames(new String[]{components[k].getPackageName()});
                ComponentName newComponent = new ComponentName(packages[0], components[k].getClassName());
                try {
                    weatherInfo = packageManager.getActivityInfo(newComponent, 0);
                    break;
                } catch (PackageManager.NameNotFoundException noFindException) {
                    k++;
                }
            }
        } while (true);

        if (weatherInfo != null) {
            intent = AppUtil.getIntent(weatherInfo.packageName, weatherInfo.name);
        } else {
            intent = null;
        }
        if (intent != null && count < n) {
            count = insertIOSCommon(intent, packageManager, count);
        }
        intent = AppUtil.getGPIntent();
        if (count < n) {
            count = insertIOSCommon(intent, packageManager, count);
        }

        intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.APP_MUSIC");
        if (count < n) {
            count = insertIOSCommon(intent, packageManager, count);
        }
        // Contacts is skipped on the IOS build and on one device brand. Its cap is 8 rather than
        // 6, so it can still be placed when count is 6 or 7.
        if (!Utilities.IS_IOS_LAUNCHER && !"Meizu".equals(Build.BRAND)) {
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Contacts.People.CONTENT_URI);
            if (count < 8) {
                count = insertIOSCommon(intent, packageManager, count);
            }
        }

        return count;
    }

    /**
     * Places installed system apps using level, the number of desktop cells already used in
     * row-major order, as the next free index. First it collects system or updated-system launcher
     * activities for the current user. On the IOS build it then places apps whose names lack
     * certain keywords on the desktop grid. Next it creates the system folder if there is room,
     * places keyword-matching apps on the desktop, and puts everything left into the folder.
     */
    private void loadSystemFolder(int level, IconCache iconCache) {
        Integer desktopContainer = Integer.valueOf(-100);
        Integer newItemID = Integer.valueOf(1);
        Integer editingPage = Integer.valueOf(2);
        Integer shortcuInfoType = Integer.valueOf(0);
        Context context = getContext();
        if (context != null) {
            android.content.pm.PackageManager packageManager = context.getPackageManager();
            if (!(packageManager == null)) {
                java.util.ArrayList apps = new java.util.ArrayList();
                android.content.ContentValues values = new android.content.ContentValues();
                android.content.Intent intent = new android.content.Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.LAUNCHER");
                java.util.Iterator infos = packageManager.queryIntentActivities(intent, 0).iterator();

                do {
                    if (!infos.hasNext()) {
                        break;
                    }

                    android.content.pm.ActivityInfo info = ((android.content.pm.ResolveInfo) infos.next()).activityInfo;
                    if (!(info == null) && !(info.applicationInfo == null)) {
                        String packageName = info.packageName;
                        if (!(packageName == null)) {
                            // Only apps whose flags mark them as system or updated system are
                            // kept; other apps fall through to the next entry.
                            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && (info.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                            } else {
                                String activityName = info.name;
                                try {
                                    // The activity is matched against LauncherApps' list for its
                                    // package by class name, and only the first match is added.
                                    // Any exception for the package is swallowed and the app is
                                    // left out.
                                    List appInfos = LauncherAppsCompat.getInstance(getContext()).getActivityList(packageName, UserHandleCompat.myUserHandle());
                                    if (appInfos != null && appInfos.size() > 0) {
                                        LauncherActivityInfoCompat appInfo;
                                        int j10 = 0;
                                        do {
                                            if (j10 >= appInfos.size()) {
                                                break;
                                            }

                                            appInfo = (LauncherActivityInfoCompat) appInfos.get(j10);
                                            android.content.ComponentName componentName = appInfo.getComponentName();
                                            if (componentName == null || !TextUtils.equals(activityName, componentName.getClassName())) {
                                            } else {
                                                AppInfo addAppInfo = new AppInfo(getContext(), appInfo, UserHandleCompat.myUserHandle(), iconCache);
                                                iconCache.getTitleAndIcon(addAppInfo, appInfo, false);
                                                // By operator precedence this reads: not the IOS
                                                // build, or neither already placed nor in the dock.
                                                // So the duplicate filter only applies on the IOS
                                                // build.
                                                if (!Utilities.IS_IOS_LAUNCHER || !mCommonFavorite.contains(addAppInfo.componentName) && !dockItems.contains(addAppInfo.componentName)) {
                                                    apps.add(addAppInfo);
                                                }
                                                break;
                                            }
                                            j10++;
                                        } while (true);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                } while (true);

                DeviceProfile dp = LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile();
                int numColumns = (int) dp.numColumns;
                int numRows = (int) dp.numRows;
                if (numColumns > 0 && numRows > 0) {
                    if (Utilities.IS_IOS_LAUNCHER) {
                        Resources res = getContext().getResources();
                        // The start cell comes from two integer resources unless level is
                        // positive. Example: with 4 columns and level 6, the start is column 2,
                        // row 1, which is the seventh cell in row-major order.
                        int startX = res.getInteger(2131427421);
                        int startY = res.getInteger(2131427422);
                        if (level > 0) {
                            startX = level % numColumns;
                            startY = level / numColumns;
                        }

                        int addedCount = 0;
                        // Walks the list backwards because placed items are removed from it.
                        // Removing at or after the current index leaves the indices still to be
                        // visited unchanged.
                        for (int k = apps.size() - 1; k >= 0; k--) {
                            String cName;
                            AppInfo item = (AppInfo) apps.get(k);
                            if (item.componentName != null) {
                                cName = item.componentName.flattenToString();
                                // Apps whose flattened component name contains any of these
                                // keywords stay in the list for the folder step or the desktop
                                // step that follows.
                                if (cName.contains("music") || cName.contains("game") || (cName.contains("sms") || cName.contains("phone") || cName.contains("dialer") || cName.contains("video")) || cName.contains("note") || cName.contains("market") || cName.contains("media") || cName.contains("file") || cName.contains("weather")) {
                                    continue;
                                }
                            }

                            if (!mCommonFavorite.contains(item.componentName)) {
                                values.clear();
                                values.put("container", desktopContainer);
                                // Cell for the n-th placed app: index = n + startX, row = index /
                                // numColumns + startY, column = index % numColumns. Example: 4
                                // columns, 6 rows, start (2,1): n=2 gives index 4, so row 2,
                                // column 0. Rows beyond numRows - 4 (here 2) stop the loop. When
                                // level is 0, no screen or cell values are put, and the row is
                                // inserted without a position.
                                if (level > 0) {
                                    int index = addedCount + startX;
                                    int newItemY = index / numColumns + startY;
                                    float y = newItemY;
                                    if (!(y <= dp.numRows - 4.0F)) {
                                        break;
                                    }
                                    values.put("screen", newItemID);
                                    int newItemX = index % numColumns;
                                    // On the last allowed row, reaching column numColumns - 2 also
                                    // stops placement, which leaves that cell and the ones after
                                    // it free.
                                    if (Utilities.IS_IOS_LAUNCHER && newItemX == numColumns - 2 && y == dp.numRows - 4.0F) {
                                        break;
                                    }
                                    values.put("cellX", Integer.valueOf(newItemX));
                                    values.put("cellY", Integer.valueOf(newItemY));
                                }
                                // Both comparisons are of differing literals and are false, so the
                                // insert branch always runs here.
                                if (!TextUtils.equals("com.welrovan.os.launcher", "com.belnofen.s20.launcher") && !TextUtils.equals("com.welrovan.os14.launcher", "com.belnofen.s20.launcher")) {
                                    values.put("title", item.title.toString());
                                    values.put("intent", (new ShortcutInfo(item)).intent.toUri(0));
                                    values.put("itemType", shortcuInfoType);
                                    values.put("spanX", newItemID);
                                    values.put("spanY", newItemID);
                                    long ids = mOpenHelper.generateNewItemId();
                                    values.put("_id", Long.valueOf(ids));
                                    dbInsertAndCheck(mOpenHelper.getWritableDatabase(), TABLE_FAVORITES, values);
                                    mCommonFavorite.add(item.componentName);
                                    apps.remove(item);
                                } else {
                                    mCommonFavorite.add(item.componentName);
                                    apps.remove(item);
                                }

                                addedCount++;
                            }
                        }

                        // Advances level past the cells just used, so the folder test and the
                        // later desktop placements start after them.
                        level += addedCount;
                    }

                    // The folder is created only once per process, while S_SYSTEM_FOLDER_ID is not
                    // positive, and only when level is below (numRows - 2) * numColumns. Example:
                    // 6 rows and 4 columns allow it while level is under 16. The literal
                    // comparisons are false and add nothing.
                    if (S_SYSTEM_FOLDER_ID <= 0L && (TextUtils.equals("com.welrovan.os.launcher", "com.belnofen.s20.launcher")
                            || TextUtils.equals("com.welrovan.os14.launcher", "com.belnofen.s20.launcher") || level < (dp.numRows - 2.0F) * numColumns)) {
                        values.clear();
                        values.put("container", desktopContainer);
                        values.put("screen", newItemID);
                        // The folder row uses itemType 2. On the IOS build it is 2x2 at column
                        // numColumns - 2; otherwise it is 1x1 in the last column. Example with 6
                        // rows: the IOS build places it at row 3, the other build at row 4. With 4
                        // rows or fewer, both use the last row.
                        values.put("title", context.getResources().getString(2131953842));
                        values.put("itemType", editingPage);
                        int y;
                        if (Utilities.IS_IOS_LAUNCHER) {
                            values.put("spanX", editingPage);
                            values.put("spanY", editingPage);
                            values.put("cellX", Integer.valueOf(numColumns - 2));
                            if (dp.numRows > 4) {
                                y = (int) (dp.numRows - 3);
                            } else {
                                y = (int) (dp.numRows - 1);
                            }
                            values.put("cellY", Integer.valueOf(y));
                        } else {
                            values.put("spanX", newItemID);
                            values.put("spanY", newItemID);
                            values.put("cellX", Integer.valueOf(numColumns - 1));
                            if (dp.numRows > 4) {
                                y = (int) (dp.numRows - 2);
                            } else {
                                y = (int) (dp.numRows - 1);
                            }
                            values.put("cellY", Integer.valueOf(y));
                        }

                        long systemFolderID = mOpenHelper.generateNewItemId();
                        values.put("_id", Long.valueOf(systemFolderID));
                        // The folder id is the insert's row id. A failed insert returns -1, so the
                        // id stays non-positive and the fill loop below is skipped.
                        S_SYSTEM_FOLDER_ID = dbInsertAndCheck(mOpenHelper.getWritableDatabase(), TABLE_FAVORITES, values);

                        // Places the remaining apps that contain one of these keywords on the
                        // desktop at row-major index level, while level is below (numRows - 2) *
                        // numColumns - 1; for example, under 15 with 6 rows and 4 columns. Apps
                        // without a keyword, or with a null component, stay for the folder. This
                        // loop writes no screen-2 cells and does not consult the occupancy grids.
                        for (int i5 = apps.size() - 1; i5 >= 0; i5--) {
                            AppInfo item = (AppInfo) apps.get(i5);
                            if (level < (dp.numRows - 2.0F) * numColumns - 1.0F
                                    && !TextUtils.equals("com.welrovan.os.launcher", "com.belnofen.s20.launcher")
                                    && !TextUtils.equals("com.welrovan.os14.launcher", "com.belnofen.s20.launcher")) {
                                if (item.componentName != null) {
                                    String cn = item.componentName.flattenToString();
                                    if (!cn.contains("music") && !cn.contains("game") && !cn.contains("video") && !cn.contains("note") && !cn.contains("market") && !cn.contains("file") && !cn.contains("weather")) {
                                        continue;
                                    }
                                    values.clear();
                                    values.put("container", desktopContainer);
                                    values.put("screen", newItemID);
                                    if (item.title != null) {
                                        values.put("title", item.title.toString());
                                    }
                                    values.put("intent", (new ShortcutInfo(item)).intent.toUri(0));
                                    values.put("itemType", shortcuInfoType);
                                    values.put("spanX", newItemID);
                                    values.put("spanY", newItemID);
                                    values.put("cellX", Integer.valueOf(level % numColumns));
                                    values.put("cellY", Integer.valueOf(level / numColumns));
                                    systemFolderID = mOpenHelper.generateNewItemId();
                                    values.put("_id", Long.valueOf(systemFolderID));
                                    dbInsertAndCheck(mOpenHelper.getWritableDatabase(), TABLE_FAVORITES, values);
                                    level += 1;
                                    apps.remove(item);
                                }
                            }
                        }
                    }

                    // Every app still in the list goes into the folder: container is the folder's
                    // row id, screen is 0, and no cell is set. They are taken in list order and
                    // skipped by nothing, so an app is added even if it was already placed
                    // elsewhere.
                    if (S_SYSTEM_FOLDER_ID > 0) {
                        for (int i3 = 0; i3 < apps.size(); i3++) {
                            AppInfo item = (AppInfo) apps.get(i3);
                            values.clear();
                            values.put("container", Long.valueOf(S_SYSTEM_FOLDER_ID));
                            values.put("screen", shortcuInfoType);
                            if (item.title != null) {
                                values.put("title", item.title.toString());
                            }
                            values.put("intent", (new ShortcutInfo(item)).intent.toUri(0));
                            values.put("itemType", shortcuInfoType);
                            values.put("spanX", newItemID);
                            values.put("spanY", newItemID);
                            long ids = mOpenHelper.generateNewItemId();
                            values.put("_id", Long.valueOf(ids));
                            dbInsertAndCheck(mOpenHelper.getWritableDatabase(), TABLE_FAVORITES, values);
                        }
                    }
                }
            }

        }

    }

    /**
     * Assigned in the static block above according to DISABLE_ALL_APPS.
     */
    static String TABLE_FAVORITES;
    static String TABLE_WORKSPACE_SCREENS;
    static final Uri CONTENT_APPWIDGET_RESET_URI = Uri.parse("content://com.belnofen.s20.launcher.settings/appWidgetReset");

    /**
     * Copies default settings into preferences. It runs only when the empty-database flag is set
     * or the caller forces it with z. The asset file is chosen by launcher model: the given str,
     * or the stored model when str is empty. Its "drawer" object is copied into default shared
     * preferences, and then per-account defaults from resources are written through
     * AnalyticsTracker. A missing asset throws IOException and malformed JSON throws
     * JSONException, both to the caller.
     */
    public static void preSetDefaultPreferences(Context context, String str, boolean z) throws IOException, JSONException {
        String string;
        SharedPreferences pref = context.getSharedPreferences("com.belnofen.s20.launcher.prefs", 0);
        boolean isEmptyDB = pref.getBoolean(LauncherApplication.DISABLE_ALL_APPS ? "EMPTY_DESKTOP_DATABASE_CREATED" : "EMPTY_DATABASE_CREATED", false);
        if (isEmptyDB || z) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            AssetManager assetManager = context.getAssets();
            if (!(assetManager == null)) {
                String launcherModel = str;
                if (TextUtils.isEmpty(launcherModel)) {
                    launcherModel = SettingData.getLauncherModel(context);
                }

                if ("launcher_model_s10".equals(launcherModel)) {
                    string = "launcher_s_cfg";
                } else if ("launcher_model_ios".equals(launcherModel)) {
                    string = "launcher_i_cfg";
                } else {
                    string = "launcher_normal_cfg";
                }

                InputStream in = assetManager.open(string);
                if (in != null) {
                    String content;
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                    StringBuilder contentBuilder = new StringBuilder();
                    try {
                        // Lines are appended without separators, so the JSON must not depend on
                        // line breaks inside string values.
                        while ((content = bufferedReader.readLine()) != null) {
                            contentBuilder.append(content);
                        }
                    } finally {
                        bufferedReader.close();
                    }
                    content = new String(contentBuilder);
                    JSONObject jsonObj = (new JSONObject(content)).getJSONObject("drawer");
                    Iterator<String> keys = jsonObj.keys();
                    SharedPreferences.Editor editor = sp.edit();

                    // Typing rule per value: "true" or "false" become booleans; an optional minus
                    // followed by digits becomes an int, except for the folder preview background
                    // key, which stays a string; anything else is a string. Numeric values must
                    // fit an int, because Integer.parseInt throws NumberFormatException otherwise
                    // and nothing is committed. Empty keys and values are skipped.
                    Pattern pattern1 = Pattern.compile("(-)?[0-9]*");
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = jsonObj.optString(key);
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            if (TextUtils.equals(value, String.valueOf(false)) || TextUtils.equals(value, String.valueOf(true))) {
                                editor.putBoolean(key, Boolean.parseBoolean(value));
                            } else {
                                boolean isNumber = pattern1.matcher(value).matches();
                                if (isNumber && !"pref_key_folder_preview_background".equals(key)) {
                                    editor.putInt(key, Integer.parseInt(value));
                                } else {
                                    editor.putString(key, value);
                                }
                            }
                        }
                    }

                    // The drawer values are committed before the tracker writes. The tracker then
                    // stores its own defaults under the account name and is committed once at the
                    // end.
                    editor.commit();
                    String accountName = AnalyticsTracker.getAccountName(context);
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    Resources resources = context.getResources();
                    tracker.putBoolean(accountName, "pref_set_default_launcher", resources.getBoolean(2131034179));
                    tracker.putInt(resources.getInteger(2131427482), accountName, "pref_desktop_icon_label_color");
                    tracker.putInt(resources.getInteger(2131427490), accountName, "pref_desktop_color_layer");
                    tracker.putString(accountName, "pref_desktop_transition_effect", resources.getString(2131953160));
                    tracker.putString(accountName, "pref_desktop_horizontal_margin", resources.getString(2131953159));
                    tracker.putString(accountName, "pref_desktop_vertical_margin", resources.getString(2131953161));
                    tracker.putString(accountName, "pref_search_page_style", resources.getString(2131953179));
                    tracker.putString(accountName, "pref_theme_screen_orientation", resources.getString(2131953182));
                    tracker.putString(accountName, "pref_dock_pages", resources.getString(2131953163));
                    tracker.putString(accountName, "pref_dock_height", resources.getString(2131953162));
                    tracker.putString(accountName, "pref_dock_width_margin", resources.getString(2131953164));
                    tracker.putString(accountName, "pref_folder_transition_animation", resources.getString(2131953172));
                    tracker.putString(accountName, "pref_theme_scroll_speed", resources.getString(2131953183));
                    tracker.putString(accountName, "pref_theme_animation_speed", resources.getString(2131953180));
                    tracker.putString(accountName, "pref_theme_app_open_animation", resources.getString(2131953181));
                    tracker.putString(accountName, "pref_drawer_slide_orientation", resources.getString(2131953166));
                    tracker.putString(accountName, "pref_drawer_transition_effect", resources.getString(2131953169));
                    tracker.putString(accountName, "pref_drawer_transition_animation", resources.getString(2131953168));
                    tracker.putString(accountName, "pref_drawer_bg_color_style", resources.getString(2131953165));
                    tracker.putString(accountName, "pref_theme_select_font", resources.getString(2131953184));
                    tracker.putBoolean(accountName, "pref_desktop_hide_desktop_indicator", resources.getBoolean(2131034151));
                    tracker.putBoolean(accountName, "pref_desktop_hide_shadow", resources.getBoolean(2131034154));
                    tracker.putBoolean(accountName, "pref_persistent_search_bar", resources.getBoolean(2131034178));
                    tracker.putBoolean(accountName, "pref_add_new_apps_icon_to_desktop", resources.getBoolean(2131034150));
                    tracker.putBoolean(accountName, "pref_desktop_hide_icon_label", resources.getBoolean(2131034152));
                    tracker.putBoolean(accountName, "pref_desktop_icon_label_shadow", resources.getBoolean(2131034155));
                    tracker.putBoolean(accountName, "pref_search_hide_app_is_show", false);
                    tracker.putBoolean(accountName, "pref_desktop_lock_desktop", resources.getBoolean(2131034156));
                    tracker.putBoolean(accountName, "pref_desktop_hide_notification_bar", resources.getBoolean(2131034153));
                    tracker.putBoolean(accountName, "pref_enable_wallpaper_scrolling", resources.getBoolean(2131034174));
                    tracker.putBoolean(accountName, "pref_destop_enable_infinite_scrolling", resources.getBoolean(2131034158));
                    tracker.putBoolean(accountName, "pref_dock_enable_dock", resources.getBoolean(2131034161));
                    tracker.putBoolean(accountName, "pref_dock_allow_widgets_in_dock", resources.getBoolean(2131034160));
                    tracker.putBoolean(accountName, "pref_dock_allow_dock_icon_gesture", resources.getBoolean(2131034159));
                    tracker.putBoolean(accountName, "pref_dock_enable_vibration", resources.getBoolean(2131034163));
                    tracker.putBoolean(accountName, "pref_dock_enable_editing", resources.getBoolean(2131034162));
                    tracker.putBoolean(accountName, "pref_home_button_to_edit_mode", resources.getBoolean(2131034175));
                    tracker.putBoolean(accountName, "pref_key_persistent", resources.getBoolean(2131034176));
                    tracker.putBoolean(accountName, "pref_enable_notification_toolbar", resources.getBoolean(2131034173));
                    tracker.putBoolean(accountName, "pref_drawer_enable_quick_A_Z_bar", resources.getBoolean(2131034170));
                    tracker.putBoolean(accountName, "pref_drawer_enable_app_recent_history", resources.getBoolean(2131034168));
                    tracker.putBoolean(accountName, "pref_drawer_display_label_as_two_lines", resources.getBoolean(2131034167));
                    tracker.putBoolean(accountName, "pref_drawer_hide_menu", resources.getBoolean(2131034171));
                    tracker.putBoolean(accountName, "pref_drawer_enable_infinite_scrolling", resources.getBoolean(2131034169));
                    tracker.putBoolean(accountName, "pref_drawer_reset_position", resources.getBoolean(2131034172));
                    tracker.putBoolean(accountName, "pref_theme_enable_font_shadows", resources.getBoolean(2131034181));
                    tracker.putBoolean(accountName, "pref_hotseat_search", resources.getBoolean(2131034180));
                    tracker.putInt(resources.getInteger(2131427483), accountName, "pref_desktop_kk_color_wallpaper");
                    tracker.putInt(resources.getInteger(2131427484), accountName, "pref_drawer_icon_label_color");
                    tracker.putInt(resources.getInteger(2131427485), accountName, "pref_folder_background_color");
                    tracker.putBoolean(accountName, "pref_dock_show_label", resources.getBoolean(2131034164));
                    tracker.putString(accountName, "pref_folder_open_style", resources.getString(2131953170));
                    tracker.putString(accountName, "pref_key_folder_preview_style", resources.getString(2131953176));
                    tracker.putInt(resources.getInteger(2131427488), accountName, "pref_folder_icon_label_color");
                    tracker.putString(accountName, "pref_key_folder_preview_background", resources.getString(2131953173));
                    // These model-specific puts come after the base values for the same keys, so
                    // they replace them. Moving them earlier would let the base values win.
                    if ("launcher_model_ios".equals(launcherModel)) {
                        tracker.putInt(resources.getInteger(2131427487), accountName, "pref_folder_background_color");
                        tracker.putBoolean(accountName, "pref_dock_show_label", resources.getBoolean(2131034165));
                        tracker.putString(accountName, "pref_folder_open_style", resources.getString(2131953171));
                        tracker.putString(accountName, "pref_key_folder_preview_style", resources.getString(2131953177));
                        tracker.putInt(resources.getInteger(2131427489), accountName, "pref_folder_icon_label_color");
                        tracker.putString(accountName, "pref_key_folder_preview_background", resources.getString(2131953174));
                    } else if ("launcher_model_s10".equals(launcherModel)) {
                        tracker.putBoolean(accountName, "pref_dock_show_label", resources.getBoolean(2131034166));
                        tracker.putString(accountName, "pref_key_folder_preview_style", resources.getString(2131953178));
                        tracker.putString(accountName, "pref_key_folder_preview_background", resources.getString(2131953175));
                        tracker.putString(accountName, "pref_drawer_slide_orientation", resources.getString(2131953167));
                    }

                    tracker.commit(accountName);
                }
            }
        }

    }

    /**
     * Rewrites every favourites row whose widget id is 8081 to sit at cell (0,0) with a 4x2 span
     * and widget id 8033. It then tags the first row now holding 8033 with a widget type, the
     * circle widget for the circle model and the heart widget otherwise, and with the clock
     * category. The row's _id, cast to int, is used as the widget key.
     */
    private void replaceSearchWidgetToHeartWidget() {
        Integer countX = Integer.valueOf(0);
        ContentValues values = new ContentValues();
        values.put("cellX", countX);
        values.put("cellY", countX);
        values.put("spanX", Integer.valueOf(4));
        values.put("spanY", Integer.valueOf(2));
        values.put("appWidgetId", Integer.valueOf(8033));
        update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, values, "appWidgetId = ?", new String[]{String.valueOf(8081)});
        Cursor c = query(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, new String[]{"_id"}, "appWidgetId = ?", new String[]{String.valueOf(8033)}, null);
        String launcherModel = SettingData.getLauncherModel(getContext());
        launcherModel = !launcherModel.equals("launcher_model_normal_circle") ? "xmodel_heart_widget" : "xmodel_circle_widget";
        if (c.moveToFirst()) {
            long id = c.getLong(0);
            CalendarWidgets.setWidgetType(getContext(), (int) id, launcherModel);
            CalendarWidgets.setWidgetCategory(getContext(), (int) id, WidgetType.CLOCK.name());
        }
        c.close();
    }

    /**
     * On the IOS build only, moves rows matched by intent pattern or by title to rows counted up
     * from the bottom of the grid. Math.max keeps the row at zero or above. Example with 6 rows:
     * settings and custom-page rows go to row 4, two titled rows to row 3, one titled row to row
     * 2, and the row with the utility intent to row 4. Only cellY and the modified stamp change.
     */
    private void resetDefaultWorkspace(Context context) {
        if (Utilities.IS_IOS_LAUNCHER) {
            DeviceProfile dp = LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile();
            ContentValues values = new ContentValues();
            values.put("cellY", Integer.valueOf(Math.max(0, (int) dp.numRows - 2)));
            update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, values, "intent like ?", new String[]{"%com.android.settings%"});
            update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, values, "intent like ?", new String[]{"%launcher_custompageview%"});
            values.put("cellY", Integer.valueOf(Math.max(0, (int) dp.numRows - 3)));
            update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, values, "title = ?", new String[]{context.getResources().getString(2131952071)});
            update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, values, "title = ?", new String[]{context.getResources().getString(2131953957)});
            values.put("cellY", Integer.valueOf(Math.max(0, (int) dp.numRows - 4)));
            update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, values, "title = ?", new String[]{context.getResources().getString(2131953441)});
            values.put("cellY", Integer.valueOf(Math.max(0, (int) dp.numRows - 2)));
            update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, values, "intent = ?", new String[]{AppUtil.getIntentString()});
        }

    }

    /**
     * Notifies observers when the URI has no "notify" parameter or has it set to "true". Any other
     * value, such as "false", suppresses the notification.
     */
    private void sendNotify(Uri uri) {
        String notify = uri.getQueryParameter("notify");
        if (notify == null || "true".equals(notify)) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    /**
     * Inserts all rows in one transaction and stamps each with the current time, which changes the
     * caller's ContentValues. A negative insert result returns 0 before setTransactionSuccessful,
     * so the finally block rolls back every row. A row without _id returns 0 and is skipped
     * without aborting. Observers are notified once, after commit.
     */
    @Override
    public final int bulkInsert(Uri uri, ContentValues[] values) {
        if (uri.getPathSegments().size() == 1) {
            String table = uri.getPathSegments().get(0);
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                int numValues = values.length;
                for (int i = 0; i < numValues; i++) {
                    values[i].put("modified", Long.valueOf(System.currentTimeMillis()));
                    if (dbInsertAndCheck(db, table, values[i]) < 0) {
                        return 0;
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            sendNotify(uri);
            return values.length;
        } else {
            ErrorReporter2.report(UriMessageBuilder.build(uri, "Invalid URI: "));
            return 0;
        }
    }

    /**
     * With one path segment, the caller's selection deletes any matching rows. With two, the row
     * id comes from the URI and an extra selection is refused with 0. A read-only database is
     * swallowed and also yields 0. Observers are notified only when at least one row was deleted.
     */
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        String table;
        if (uri.getPathSegments().size() == 1) {
            table = uri.getPathSegments().get(0);
        } else if (uri.getPathSegments().size() == 2) {
            if (!TextUtils.isEmpty(selection)) {
                Logger.warn(UriMessageBuilder.build(uri, "WHERE clause not supported: "));
                return 0;
            }
            table = uri.getPathSegments().get(0);
            selection = (new StringBuilder()).append("_id=").append(ContentUris.parseId(uri)).toString();
            selectionArgs = null;
        } else {
            ErrorReporter2.report(UriMessageBuilder.build(uri, "Invalid URI: "));
            return 0;
        }

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count = 0;
        try {
            count = db.delete(table, selection, selectionArgs);
        } catch (SQLiteReadOnlyDatabaseException e) {
        }

        if (count > 0) {
            sendNotify(uri);
        }
        return count;
    }

    public final long generateNewScreenId() {
        return mOpenHelper.generateNewScreenId();
    }

    /**
     * Clears the placed-component list and reruns the system-app and favourite placement, which
     * insert new rows. It relies on occupancy grids left by an earlier seeding; while they are
     * null, no cell is free and nothing is inserted.
     */
    public final void getCommonComponentName(IconCache iconCache) {
        mCommonFavorite.clear();
        int count = 0;
        count = loadIOSCommon();
        loadFavoritedShortcut(count, iconCache);
    }

    /**
     * Returns a directory MIME type for a one-segment URI and an item type for a two-segment URI,
     * with the table name joined through HashUtil.concat. selection starts as null, so the
     * WHERE-clause warning is never reached.
     */
    @Override
    public final String getType(Uri uri) {
        String selection = null;
        String table;
        if (uri.getPathSegments().size() == 1) {
            table = uri.getPathSegments().get(0);
        } else if (uri.getPathSegments().size() == 2) {
            if (!TextUtils.isEmpty(selection)) {
                Logger.warn(UriMessageBuilder.build(uri, "WHERE clause not supported: "));
                return null;
            }
            table = uri.getPathSegments().get(0);
            selection = (new StringBuilder("_id=")).append(ContentUris.parseId(uri)).toString();
        } else {
            ErrorReporter2.report(UriMessageBuilder.build(uri, "Invalid URI: "));
            return null;
        }
        if (TextUtils.isEmpty(selection)) {
            return HashUtil.concat("vnd.android.cursor.dir/", table);
        } else {
            return HashUtil.concat("vnd.android.cursor.item/", table);
        }
    }

    /**
     * Only one-segment URIs are accepted. The current time is stamped into the caller's values.
     * Any result of zero or less, including the 0 returned for a missing _id, gives null. The
     * notification goes to the URI with the new row id appended, and Uri.Builder keeps the
     * original query, so a "notify" parameter still applies.
     */
    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        String table;
        if (uri.getPathSegments().size() == 1) {
            table = uri.getPathSegments().get(0);
        } else {
            ErrorReporter2.report(UriMessageBuilder.build(uri, "Invalid URI: "));
            return null;
        }

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        values.put("modified", Long.valueOf(System.currentTimeMillis()));
        long rowId = dbInsertAndCheck(db, table, values);
        if (rowId <= 0) {
            return null;
        }
        Uri newUri = ContentUris.withAppendedId(uri, rowId);
        sendNotify(newUri);
        return newUri;
    }

    /**
     * Reports whether the workspace came from an old or imported database. Either preference flag,
     * or the in-memory flag, makes it true. The in-memory flag is reset on every call, even when a
     * preference decides the answer, but the preferences are left for justRmLoadedOldDbPref to
     * clear.
     */
    public final synchronized boolean justLoadedOldDb() {
        String PREFERENCES = "com.belnofen.s20.launcher.prefs";
        Context context = getContext();
        SharedPreferences pref = context.getSharedPreferences(PREFERENCES, 0);
        boolean justLoadedFlag = sJustLoadedFromOldDb;
        sJustLoadedFromOldDb = false;
        boolean justUpgradedFromOldDatabase = pref.getBoolean("UPGRADED_FROM_OLD_DATABASE", false);
        if (justUpgradedFromOldDatabase) {
            return true;
        }
        boolean loadFirstPageAfterImport = pref.getBoolean("LOAD_FIRST_PAGE_AFTER_IMPORT", false);
        if ((loadFirstPageAfterImport)) {
            return true;
        }

        return justLoadedFlag;
    }

    /**
     * Clears at most one preference flag per call: the upgrade flag if it is set, otherwise the
     * import flag. When both are set, two calls are needed.
     */
    public final synchronized void justRmLoadedOldDbPref() {
        Context context = getContext();
        String pref = "com.belnofen.s20.launcher.prefs";
        SharedPreferences sp = context.getSharedPreferences(pref, 0);
        String upgrade = "UPGRADED_FROM_OLD_DATABASE";
        boolean isUpgrade = sp.getBoolean(upgrade, false);
        if (isUpgrade) {
            android.content.SharedPreferences.Editor editor = sp.edit();
            upgrade = "UPGRADED_FROM_OLD_DATABASE";
            editor.remove(upgrade);
            editor.commit();
        } else {
            String load = "LOAD_FIRST_PAGE_AFTER_IMPORT";
            boolean isLoadFirst = sp.getBoolean(load, false);
            if (isLoadFirst) {
                android.content.SharedPreferences.Editor edit = sp.edit();
                String remove = "LOAD_FIRST_PAGE_AFTER_IMPORT";
                edit.remove(remove);
                edit.commit();
            }

        }

    }

    /**
     * Chooses how to populate the database at startup. An empty-database flag triggers full
     * seeding. Otherwise, unless the database was upgraded, it loads either the imported
     * first-page layout or the default favourites. Separately, a once-only flag may add one more
     * layout. The method is synchronized, so two callers cannot seed at the same time.
     */
    public final synchronized void loadDefaultFavoritesIfNecessary(int workspaceResId, IconCache iconCache) {
        String PREFERENCES = "com.belnofen.s20.launcher.prefs";
        String EMPTY_DATABASE_CREATED = LauncherApplication.DISABLE_ALL_APPS ? "EMPTY_DESKTOP_DATABASE_CREATED" : "EMPTY_DATABASE_CREATED";
        Context context = getContext();
        SharedPreferences sp = context.getSharedPreferences(PREFERENCES, 0);
        boolean isEmptyDB = sp.getBoolean(EMPTY_DATABASE_CREATED, false);
        String launcherModel = SettingData.getLauncherModel(getContext());
        int defaultResId;
        if (isEmptyDB) {
            sInitDesktop = true;
            DeviceProfile dp = LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile();
            int workspaceId;
            // With no layout given, the layout resource depends on whether the grid has at most
            // five rows, on the launcher model and on the small-phone flag, in that order of
            // override. A layout id stored in preferences takes precedence over the computed
            // default.
            if (workspaceResId == 0) {
                defaultResId = dp.numRows <= 5.0F ? 2132148239 : 2132148238;
                if (TextUtils.equals("launcher_model_s10", launcherModel)) {
                    defaultResId = dp.numRows <= 5.0F ? 2132148242 : 2132148241;
                } else if (TextUtils.equals("launcher_model_ios", launcherModel)) {
                    defaultResId = 2132148240;
                }
                if (Launcher.isSmallPhone) {
                    if (TextUtils.equals("launcher_model_s10", launcherModel)) {
                        defaultResId = 2132148245;
                    } else if (TextUtils.equals("launcher_model_ios", launcherModel)) {
                        defaultResId = 2132148244;
                    } else {
                        defaultResId = 2132148243;
                    }
                }
                workspaceId = sp.getInt("DEFAULT_WORKSPACE_RESOURCE_ID", defaultResId);
            } else {
                workspaceId = workspaceResId;
            }

            // The flag removal and version write are held in the editor and committed only after
            // the layout loads. A crash before that commit leaves the flag set, so seeding runs
            // again on the next start.
            android.content.SharedPreferences.Editor editor1 = sp.edit();
            editor1.remove(EMPTY_DATABASE_CREATED);
            editor1.putInt("KEY_RECOMMEND_VERSION", 12);

            if (workspaceResId != 0) {
                editor1.putInt("DEFAULT_WORKSPACE_RESOURCE_ID", workspaceResId);
            }

            if (Utilities.IS_S20_LAUNCHER) {
                mOpenHelper.createEmptyDB(mOpenHelper.getWritableDatabase());
            }

            // Grids have at least 4 rows and 1 column. Example: a 5x4 profile gives two 5x4 grids,
            // and a 3-row profile still gets 4 rows.
            int rows = Math.max(4, (int) dp.numRows);
            int maxset = Math.max(1, (int) dp.numColumns);
            mOccupied = new boolean[rows][maxset];
            mOccupied2 = new boolean[rows][maxset];
            // Outside the iOS model and build, every row except the last two is marked taken on
            // both screens, so placement only uses the bottom two rows. Example, 5x4: rows 0-2 are
            // taken, and on screen 1 row 4 is then filled except column 0, which leaves five free
            // cells; screen 2 keeps rows 3 and 4 free.
            if (TextUtils.equals("launcher_model_ios", launcherModel) || Utilities.IS_IOS_LAUNCHER) {
            } else {
                int row = 0;
                while (row < mOccupied.length - 2) {
                    int i = 0;
                    while (true) {
                        if (i >= mOccupied[row].length) {
                            break;
                        }

                        mOccupied[row][i] = true;
                        mOccupied2[row][i] = true;
                        i++;
                    }

                    row++;
                }
            }

            // Only screen 1's last row is filled. On the IOS build the last cell of the
            // second-to-last row is reserved as well; otherwise column 0 of the last row is
            // reopened.
            if (mOccupied.length >= 1) {
                Arrays.fill(mOccupied[mOccupied.length - 1], true);
            }

            if (Utilities.IS_IOS_LAUNCHER) {
                if (mOccupied.length >= 2 && dp.numColumns >= 1) {
                    mOccupied[mOccupied.length - 2][(int) (dp.numColumns - 1)] = true;
                }
            } else if (mOccupied.length >= 1 && mOccupied[mOccupied.length - 1].length >= 1) {
                mOccupied[mOccupied.length - 1][0] = false;
            }

            LauncherProvider$DatabaseHelper dbhelper = mOpenHelper;
            SQLiteDatabase db = dbhelper.getWritableDatabase();
            // The layout resource is loaded first, then the helper updates its flags, and only
            // then is the preference edit committed.
            LauncherProvider$DatabaseHelper.loadWorkspaceFavorites(dbhelper, db, workspaceId);

            LauncherProvider$DatabaseHelper.updateDatabaseFlags(mOpenHelper);
            editor1.commit();
            if (TextUtils.equals("launcher_model_normal_heart", launcherModel) || TextUtils.equals("launcher_model_normal_circle", launcherModel)) {
                replaceSearchWidgetToHeartWidget();
            }

            if (iconCache != null) {
                int i = 0;
                // In the iOS model, columns 2 and 3 of the two rows above the last are reserved
                // after loadIOSCommon has run. They therefore only keep the favourites step out of
                // those cells. The variable defaultResId is reused here to hold the placed count.
                if (TextUtils.equals("launcher_model_ios", launcherModel)) {
                    defaultResId = loadIOSCommon();
                    if (mOccupied.length >= 2 && mOccupied[mOccupied.length - 2].length >= 4) {
                        mOccupied[mOccupied.length - 2][2] = true;
                        mOccupied[mOccupied.length - 2][3] = true;
                    }
                    if (mOccupied.length >= 3 && mOccupied[mOccupied.length - 3].length >= 4) {
                        mOccupied[mOccupied.length - 3][2] = true;
                        mOccupied[mOccupied.length - 3][3] = true;
                    }
                    i = defaultResId;
                }

                // The count from each step feeds the next: system apps, then favourites, then the
                // system folder, which uses the total as its starting cell index.
                defaultResId = loadFavoritedShortcut(i, iconCache);
                loadSystemFolder(defaultResId, iconCache);
                resetDefaultWorkspace(getContext());

                // Each app kept for the compose widget is saved with its list index as its
                // position, keyed by component and the current user.
                if (Futures.isNotEmpty(sMostUserApps) && COMPOSE_WIDGET_ID > 0) {
                    ArrayList appModelInfos = new ArrayList();
                    for (i = 0; i < sMostUserApps.size(); i++) {
                        AppInfo info = sMostUserApps.get(i);
                        ComponentKey key = new ComponentKey(info.componentName, com.midelor.compat.UserHandleCompat.myUserHandle());
                        FreeStyleAppInfo appModelInfo = new FreeStyleAppInfo(i, key);
                        appModelInfos.add(appModelInfo);
                    }

                    AppFontRegistry.saveWidgetApps(getContext(), COMPOSE_WIDGET_ID, appModelInfos);
                }
                sInitDesktop = false;
            }
        } else if (!sp.getBoolean("UPGRADED_FROM_OLD_DATABASE", false)) {
            boolean loadFirst = sp.getBoolean("LOAD_FIRST_PAGE_AFTER_IMPORT", false);
            if ((loadFirst)) {
                defaultResId = Launcher.isSmallPhone ? 2132148248 : 2132148247;
                LauncherProvider$DatabaseHelper dbhelper = mOpenHelper;
                SQLiteDatabase db = dbhelper.getWritableDatabase();
                LauncherProvider$DatabaseHelper.loadWorkspaceFavorites(dbhelper, db, defaultResId);
            } else {
                LauncherProvider$DatabaseHelper dbhelper = mOpenHelper;
                SQLiteDatabase db = dbhelper.getWritableDatabase();
                LauncherProvider$DatabaseHelper.loadDefaultFavorites(dbhelper, db);
            }
        }

        // The flag defaults to true and is set false on the first call whatever happens next, so
        // the extra layout loads at most once. Inside the branch the model test already holds, so
        // the ternary always picks its first id.
        boolean needAddAllAppsShortcut = sp.getBoolean("NEED_ADD_ALLAPPS_SHORTCUT", true);
        if ((needAddAllAppsShortcut)) {
            android.content.SharedPreferences.Editor edit = sp.edit();
            android.content.SharedPreferences.Editor editor = edit.putBoolean("NEED_ADD_ALLAPPS_SHORTCUT", false);
            editor.commit();
            if (!Utilities.IS_S20_LAUNCHER && TextUtils.equals("launcher_model_s10", launcherModel)) {
                defaultResId = TextUtils.equals("launcher_model_s10", launcherModel) ? 2132148227 : 2132148226;
                LauncherProvider$DatabaseHelper dbhelper = mOpenHelper;
                SQLiteDatabase db = dbhelper.getWritableDatabase();
                LauncherProvider$DatabaseHelper.loadWorkspaceFavorites(dbhelper, db, defaultResId);
            }
        }

    }

    /**
     * Builds the database helper and registers this instance with LauncherAppState, so other code
     * can reach it. Returning true tells the platform the provider started.
     */
    @Override
    public final boolean onCreate() {
        Context context = getContext();
        mOpenHelper = new LauncherProvider$DatabaseHelper(context);
        LauncherAppState.setLauncherProvider(this);
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Creates the helper lazily, under the instance lock, in case query runs while it is still
        // null.
        synchronized (this) {
            if (mOpenHelper == null) {
                mOpenHelper = new LauncherProvider$DatabaseHelper(getContext());
            }
        }

        String table;
        if (uri.getPathSegments().size() == 1) {
            table = uri.getPathSegments().get(0);
        } else if (uri.getPathSegments().size() == 2) {
            if (!TextUtils.isEmpty(selection)) {
                Logger.warn(UriMessageBuilder.build(uri, "WHERE clause not supported: "));
                return null;
            }
            table = uri.getPathSegments().get(0);
            selection = (new StringBuilder()).append("_id=").append(ContentUris.parseId(uri)).toString();
            selectionArgs = null;
        } else {
            ErrorReporter2.report(UriMessageBuilder.build(uri, "Invalid URI: "));
            return null;
        }

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(table);
        // A writable handle is used for reads too. Table and selection come from the URI as in
        // delete.
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        Cursor cursor;
        try {
            cursor = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        } catch (Exception e) {
            // A failed query (an unknown column, say) reaches the caller as SQLite's error; the
            // stored rows stay.
            Log.e("Launcher.LauncherProvider", (new StringBuilder("Query failed: ")).append(e.getMessage()).toString());
            throw e;
        }
        // The cursor watches the requested URI, so notifications sent by the write methods refresh
        // it.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * Updates rows by the caller's selection for a one-segment URI, or by the id in a two-segment
     * URI, where an extra selection is refused. Every update stamps the current time into the
     * caller's values. An SQLException is swallowed and returns 0, and observers are notified only
     * when rows changed.
     */
    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table;
        if (uri.getPathSegments().size() == 1) {
            table = uri.getPathSegments().get(0);
        } else if (uri.getPathSegments().size() == 2) {
            if (!TextUtils.isEmpty(selection)) {
                Logger.warn(UriMessageBuilder.build(uri, "WHERE clause not supported: "));
                return 0;
            }

            table = uri.getPathSegments().get(0);
            selection = (new StringBuilder("_id=")).append(ContentUris.parseId(uri)).toString();
            selectionArgs = null;
        } else {
            ErrorReporter2.report(UriMessageBuilder.build(uri, "Invalid URI: "));
            return 0;
        }

        values.put("modified", Long.valueOf(System.currentTimeMillis()));

        int selectItem = 0;
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        try {
            selectItem = db.update(table, values, selection, selectionArgs);
            if (selectItem > 0) {
                sendNotify(uri);
            }
        } catch (SQLException e) {
        }

        return selectItem;
    }

    public final void updateMaxItemId(long id) {
        mOpenHelper.updateMaxItemId(id);
    }

}
