/*
 * Creates, repairs and migrates the launcher's SQLite database, which holds a favorites table of
 * workspace items and a workspace screens table, and fills favorites from XML layout resources.
 * The constructor opens the database, recreates missing tables and seeds in-memory maximum ids for
 * items and screens. Every insert in this class takes its _id from generateNewItemId, which
 * advances that shared counter. The XML loaders walk the tags with a pull parser, turn each tag
 * into ContentValues and pass them to add helpers that insert rows through
 * LauncherProvider.insertItem. onUpgrade moves the schema forward one version step at a time up to
 * 15.
 */
package com.belnofen.s20.launcher;

import android.annotation.TargetApi;
import android.app.SearchManager;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Contacts;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import com.android.customization.picker.data.config.WidgetType;
import com.midelor.compat.UserHandleCompat;
import com.belnofen.s20.launcher.compat.UserManagerCompat;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.util.AppUtil;
import com.belnofen.s20.launcher.widget.CalendarWidgets;
import com.belnofen.s20.launcher.widget.WidgetConfigUtils;
import com.belnofen.s20.widget.clock.ClockView;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.ErrorLog;

/**
 * Kept as one instance per provider, because the id counters live in its fields and each inserted
 * row reads them. Callers outside this class reach the private loaders only through the static
 * wrappers below.
 */
public final class LauncherProvider$DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Host with id 1024; it allocates widget ids for appwidget rows and for converted legacy rows.
     * onCreate deletes all of its ids, because a fresh database no longer refers to any of them.
     */
    private final AppWidgetHost mAppWidgetHost;
    private final Context mContext;
    /**
     * Highest _id handed out so far in favorites. -1 means not yet known: generateNewItemId then
     * reports an error and returns 0, and the loaders re-read the value from the table when they
     * finish.
     */
    private long mMaxItemId;
    /**
     * Highest screen id handed out so far, with the same -1 convention as the item counter;
     * onCreate and the version 13 upgrade step start it at 0.
     */
    private long mMaxScreenId;

    /**
     * Runs the setup in a fixed order: the settings flag, the table repair, then the id counters.
     * Each counter is read from the database only while it is still -1, so a value already set by
     * onCreate is kept.
     */
    public LauncherProvider$DatabaseHelper(Context context) {
        // The version passed here, 15, must match the final check in onUpgrade, which recreates
        // the tables whenever the upgrade chain does not end at exactly 15.
        super(context, "launcher.db", null, 15);
        this.mMaxItemId = -1L;
        this.mMaxScreenId = -1L;
        this.mContext = context;
        // Read before any database access, because opening the database can run onCreate, and
        // onCreate picks its preference key from this flag.
        LauncherApplication.DISABLE_ALL_APPS = SettingData.isDisableAllApps(context);
        LauncherSettings$Favorites.init();
        LauncherSettings$WorkspaceScreens.init();
        // The host must exist before the first database access below, since onCreate, which may
        // run during that access, calls deleteHost on it.
        this.mAppWidgetHost = new AppWidgetHost(context, 1024);
        // tableExists opens the database through getReadableDatabase, so onCreate or onUpgrade has
        // already run by now. This check only repairs a file whose table is gone; the true
        // argument adds IF NOT EXISTS so the CREATE cannot fail on a race.
        if (!tableExists(LauncherProvider.TABLE_FAVORITES)) {
            Log.e("Launcher.LauncherProvider", "Tables are missing after onCreate has been called. Trying to recreate");
            addFavoritesTable(getWritableDatabase(), true);
        }
        if (!tableExists(LauncherProvider.TABLE_WORKSPACE_SCREENS)) {
            addWorkspacesTable(getWritableDatabase(), true);
        }
        try {
            if (this.mMaxItemId == -1) {
                this.mMaxItemId = initializeMaxItemId(getWritableDatabase());
            }
            if (this.mMaxScreenId == -1) {
                SQLiteDatabase writableDatabase = getWritableDatabase();
                // MAX(_id) always returns one row, so -1 survives only when the cursor itself is
                // null or yields no row; that case is turned into an exception.
                StringBuilder sb = new StringBuilder("SELECT MAX(_id) FROM ");
                String str = LauncherProvider.TABLE_WORKSPACE_SCREENS;
                sb.append(str);
                Cursor rawQuery = writableDatabase.rawQuery(sb.toString(), null);
                long j = -1;
                if (rawQuery != null && rawQuery.moveToNext()) {
                    j = rawQuery.getLong(0);
                }
                if (rawQuery != null) {
                    rawQuery.close();
                }
                if (j == -1) {
                    throw new RuntimeException("Error: could not query max screen id");
                }
                this.mMaxScreenId = j;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point for callers outside the class; it loads the given layout resource into
     * the open database and drops the count of items that loadFavorites returns.
     */
    public static void loadWorkspaceFavorites(LauncherProvider$DatabaseHelper launcherProvider$DatabaseHelper, SQLiteDatabase sQLiteDatabase, int i) {
        launcherProvider$DatabaseHelper.loadFavorites(sQLiteDatabase, i);
    }

    /**
     * Loads a fixed layout resource once per layout version. The root's version tag is compared
     * with a number stored in the launcher preferences (default 1). Example: stored 1 and a tag
     * value of 3 means the value 3 is stored and the items are imported; on the next call 3 <= 3,
     * so the method returns at the version tag without inserting anything. The version tag must
     * therefore come before the item tags.
     */
    public static void loadDefaultFavorites(LauncherProvider$DatabaseHelper launcherProvider$DatabaseHelper, SQLiteDatabase sQLiteDatabase) {
        int[] iArr = R.styleable.Favorite;
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        ContentValues contentValues = new ContentValues();
        Context context = launcherProvider$DatabaseHelper.mContext;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Errors from opening or parsing this resource land in the catch below, so a bad
            // resource yields no new rows rather than a crash.
            XmlResourceParser xml = context.getResources().getXml(2132148266);
            AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
            // Leaves the parser on the root favorites tag; the depth taken next marks that root,
            // so the loop stops at its closing tag.
            beginDocument(xml);
            int depth = xml.getDepth();
            while (true) {
                int next2 = xml.next();
                // The loop ends at the end tag closing the root, or at the end of the document.
                if ((next2 != XmlPullParser.END_TAG || xml.getDepth() > depth) && next2 != XmlPullParser.END_DOCUMENT) {
                    if (next2 == XmlPullParser.START_TAG) {
                        String name = xml.getName();
                        if ("version".equals(name)) {
                            int i2 = 0;
                            try {
                                // Only the first attribute of the version tag is read. A value
                                // that is missing or not a number leaves 0, which ends the import
                                // at the check below.
                                i2 = Integer.parseInt(xml.getAttributeValue(0));
                            } catch (Exception ignored) {

                            }
                            SharedPreferences sharedPreferences = context.getSharedPreferences("com.belnofen.s20.launcher.prefs", 0);
                            int i4 = sharedPreferences.getInt("key_new_kkapps_version", 1);
                            // A missing or not newer version ends the import here
                            if (i2 == 0 || i2 <= i4) {
                                return;
                            }
                            // commit writes synchronously, so the new version is on disk before
                            // any row is inserted; a later failure in this import does not cause
                            // the same version to be imported again.
                            sharedPreferences.edit().putInt("key_new_kkapps_version", i2).commit();
                        } else if ("include".equals(name)) {
                            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(asAttributeSet, R.styleable.Include);
                            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                            // An include naming no resource, or naming this same fixed resource,
                            // is skipped so the method never loads its own file through itself.
                            if (resourceId != 0 && resourceId != 2132148266) {
                                launcherProvider$DatabaseHelper.loadFavorites(sQLiteDatabase, resourceId);
                                launcherProvider$DatabaseHelper.mMaxItemId = -1;
                            }
                            obtainStyledAttributes.recycle();
                        } else {
                            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(asAttributeSet, iArr);
                            // The container comes as a string and is parsed to a long; without it
                            // the item goes to -100. A non-numeric value throws
                            // NumberFormatException, which is caught at the end and stops the rest
                            // of the import.
                            long longValue = obtainStyledAttributes2.hasValue(1) ? Long.valueOf(obtainStyledAttributes2.getString(1)).longValue() : -100;
                            // Screen, cellX and cellY are kept as the raw attribute strings; the
                            // INTEGER columns in SQLite convert numeric text on storage.
                            String string = obtainStyledAttributes2.getString(5);
                            String string2 = obtainStyledAttributes2.getString(11);
                            String string3 = obtainStyledAttributes2.getString(12);
                            contentValues.clear();
                            contentValues.put("container", Long.valueOf(longValue));
                            contentValues.put("cellY", string3);
                            if ("allapps".equals(name)) {
                                // Integer division of an integer resource gives the cell. Example:
                                // a resource value of 5 puts the item at screen 2 and cellX 2; an
                                // odd value rounds down.
                                int integer = context.getResources().getInteger(2131427359) / 2;
                                contentValues.put("screen", Integer.valueOf(integer));
                                contentValues.put("cellX", Integer.valueOf(integer));
                            } else {
                                contentValues.put("screen", string);
                                contentValues.put("cellX", string2);
                            }
                            if ("favorite".equals(name)) {
                                launcherProvider$DatabaseHelper.addAppShortcut(sQLiteDatabase, contentValues, obtainStyledAttributes2, packageManager, intent);
                            } else if ("search".equals(name)) {
                                launcherProvider$DatabaseHelper.addAppWidget(sQLiteDatabase, contentValues, launcherProvider$DatabaseHelper.getSearchWidgetProvider(), 4, 1, null);
                            } else if ("appwidget".equals(name)) {
                                launcherProvider$DatabaseHelper.addAppWidget(xml, asAttributeSet, sQLiteDatabase, contentValues, obtainStyledAttributes2, packageManager);
                            } else if ("kkwidget".equals(name)) {
                                launcherProvider$DatabaseHelper.addKKWidget(sQLiteDatabase, contentValues, obtainStyledAttributes2);
                            } else if ("shortcut".equals(name)) {
                                launcherProvider$DatabaseHelper.addUriShortcut(sQLiteDatabase, contentValues, obtainStyledAttributes2);
                            } else if ("allapps".equals(name)) {
                                launcherProvider$DatabaseHelper.addUriShortcut(sQLiteDatabase, contentValues, obtainStyledAttributes2);
                            } else if ("folder".equals(name)) {
                                int resourceId2 = obtainStyledAttributes2.getResourceId(8, -1);
                                // A folder without a title resource (attribute 8 gives -1) falls
                                // back to a fixed string resource.
                                contentValues.put("title", resourceId2 != -1 ? context.getResources().getString(resourceId2) : context.getResources().getString(2131952329));
                                int i5 = obtainStyledAttributes2.getInt(6, 1);
                                int i6 = obtainStyledAttributes2.getInt(7, 1);
                                contentValues.put("spanX", Integer.valueOf(i5));
                                contentValues.put("spanY", Integer.valueOf(i6));
                                // The folder row is inserted first so that its id can become the
                                // container of every child inserted in the loop below.
                                long addFolder = launcherProvider$DatabaseHelper.addFolder(sQLiteDatabase, contentValues);
                                long j = addFolder;
                                ArrayList arrayList = new ArrayList();
                                // Depth of the folder tag; the inner loop consumes its children up
                                // to the folder's end tag, so the outer loop never sees them as
                                // top-level items.
                                int depth2 = xml.getDepth();
                                while (true) {
                                    int next3 = xml.next();
                                    if (next3 == XmlPullParser.END_TAG && xml.getDepth() <= depth2) {
                                        break;
                                    }
                                    if (next3 == XmlPullParser.START_TAG) {
                                        String name2 = xml.getName();
                                        TypedArray obtainStyledAttributes3 = context.obtainStyledAttributes(asAttributeSet, iArr);
                                        // The shared ContentValues is cleared for each child, so
                                        // children carry only the folder id as container plus what
                                        // their add helper sets.
                                        contentValues.clear();
                                        contentValues.put("container", Long.valueOf(j));
                                        // Children may only be favorite or shortcut tags, and only
                                        // when the folder row was inserted (id 0 or more).
                                        // Anything else throws, which ends the whole import in the
                                        // catch below; rows already inserted stay.
                                        if (!"favorite".equals(name2) || j < 0) {
                                            if ("shortcut".equals(name2) && j >= 0) {
                                                long addUriShortcut3 = launcherProvider$DatabaseHelper.addUriShortcut(sQLiteDatabase, contentValues, obtainStyledAttributes3);
                                                if (addUriShortcut3 >= 0) {
                                                    arrayList.add(Long.valueOf(addUriShortcut3));
                                                }
                                            } else {
                                                throw new RuntimeException("Folders can contain only shortcuts");
                                            }
                                        } else {
                                            long addAppShortcut2 = launcherProvider$DatabaseHelper.addAppShortcut(sQLiteDatabase, contentValues, obtainStyledAttributes3, packageManager, intent);
                                            if (addAppShortcut2 >= 0) {
                                                arrayList.add(Long.valueOf(addAppShortcut2));
                                            }
                                        }
                                        obtainStyledAttributes3.recycle();
                                    }
                                }
                                // A folder left with fewer than two children is removed, and so is
                                // its single child. Example: a folder whose only favorite resolved
                                // is deleted along with that favorite; a folder with no resolved
                                // children is deleted alone.
                                if (arrayList.size() < 2 && j >= 0) {
                                    LauncherProvider.deleteFavorite(sQLiteDatabase, addFolder);
                                    if (arrayList.size() > 0) {
                                        LauncherProvider.deleteFavorite(sQLiteDatabase, ((Long) arrayList.get(0)).longValue());
                                    }
                                }
                            }
                            // Each TypedArray is recycled once its attributes have been read,
                            // after the folder's children have been handled.
                            obtainStyledAttributes2.recycle();
                        }
                    }
                } else {
                    break;
                }
            }
        } catch (XmlPullParserException | IOException | RuntimeException e) {

        }
        // Re-reads the maximum id from the table when an include left it at -1. The early return
        // at the version tag skips this step, but no row has been added by then.
        if (launcherProvider$DatabaseHelper.mMaxItemId == -1) {
            launcherProvider$DatabaseHelper.mMaxItemId = initializeMaxItemId(sQLiteDatabase);
        }
    }

    /**
     * Inserts an application shortcut whose package and class come from attributes 4 and 0, and
     * returns the new _id or -1. The activity is looked up three ways in turn: the exact name, the
     * same class under the canonical form of a renamed package, and finally the package-based
     * fallbacks in switchIntentAInfo. A few known packages that cannot be resolved at all get a
     * placeholder row instead.
     */
    private long addAppShortcut(SQLiteDatabase sQLiteDatabase, ContentValues contentValues, TypedArray typedArray, PackageManager packageManager, Intent intent) {
        ContentValues contentValues2 = contentValues;
        String string = typedArray.getString(4);
        String string2 = typedArray.getString(0);
        ActivityInfo activityInfo = null;
        ComponentName componentName = null;
        try {
            componentName = new ComponentName(string, string2);
            activityInfo = packageManager.getActivityInfo(componentName, 0);
            // For items placed in container -101, also records the resolved component as a dock
            // default in SettingData.
            saveDockCallAndMessage(contentValues2, string, componentName);
        } catch (PackageManager.NameNotFoundException ignored) {
            try {
                // currentToCanonicalPackageNames maps a package's current name to its canonical
                // one, so a renamed system package can still be matched by its old class name.
                ComponentName componentName2 = new ComponentName(packageManager.currentToCanonicalPackageNames(new String[]{string})[0], string2);
                componentName = componentName2;
                activityInfo = packageManager.getActivityInfo(componentName2, 0);
                saveDockCallAndMessage(contentValues2, string, componentName);
            } catch (PackageManager.NameNotFoundException e2) {
                try {
                    // The container is parsed only as a guard: a non-numeric value throws here,
                    // the exception is swallowed, and activityInfo stays null without the fallback
                    // running.
                    Integer.parseInt("" + contentValues2.get("container"));
                    activityInfo = switchIntentAInfo(packageManager, string);
                    if (activityInfo != null) {
                        componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
                    }
                } catch (Exception ex) {

                }
            } catch (Exception ex) {

            }
        } catch (Exception ex) {

        }
        long j = -1;
        ActivityInfo activityInfo2 = activityInfo;
        // With no activity found, only four package names get a row: a placeholder item (itemType
        // 1) whose intent is a launcher-scheme URI, with a title and icon from this app's
        // resources. The icon resource depends on Utilities.IS_S20_LAUNCHER, and spanX is 0, 1, 2
        // or 3 depending on the package, with spanY 0. Any other unresolved package returns -1 and
        // inserts nothing.
        if (activityInfo2 == null) {
            if (TextUtils.equals(string, "com.android.dialer")) {
                Intent parseUri;
                try {
                    parseUri = Intent.parseUri("com.belnofen.s20.launcher://choose_apps_phone/", 0);
                } catch (URISyntaxException ignored) {
                    return -1;
                }
                parseUri.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                contentValues2.put("intent", parseUri.toUri(0));
                contentValues2.put("itemType", (Integer) 1);
                contentValues2.put("title", this.mContext.getResources().getString(2131952125));
                contentValues2.put("iconType", (Integer) 0);
                contentValues2.put("iconPackage", this.mContext.getPackageName());
                if (Utilities.IS_S20_LAUNCHER) {
                    contentValues2.put("iconResource", this.mContext.getResources().getResourceName(2131233823));
                } else {
                    contentValues2.put("iconResource", this.mContext.getResources().getResourceName(2131233323));
                }
                contentValues2.put("spanX", (Integer) 0);
                contentValues2.put("spanY", (Integer) 0);
                // The id is taken just before the insert; if the insert fails the counter has
                // still advanced, so that id is skipped, not reused.
                j = generateNewItemId();
                contentValues2.put("_id", Long.valueOf(j));
                if (LauncherProvider.insertItem(sQLiteDatabase, LauncherProvider.TABLE_FAVORITES, contentValues) < 0) {
                    return -1;
                }
                return j;
            } else if (TextUtils.equals(string, "com.android.mms")) {
                Intent parseUri2;
                try {
                    parseUri2 = Intent.parseUri("com.belnofen.s20.launcher://choose_apps_sms/", 0);
                } catch (URISyntaxException ignored) {
                    return -1;
                }
                parseUri2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                contentValues2.put("intent", parseUri2.toUri(0));
                contentValues2.put("itemType", (Integer) 1);
                contentValues2.put("title", this.mContext.getResources().getString(2131952129));
                contentValues2.put("iconType", (Integer) 0);
                contentValues2.put("iconPackage", this.mContext.getPackageName());
                if (Utilities.IS_S20_LAUNCHER) {
                    contentValues2.put("iconResource", this.mContext.getResources().getResourceName(2131233826));
                } else {
                    contentValues2.put("iconResource", this.mContext.getResources().getResourceName(2131233324));
                }
                contentValues2.put("spanX", (Integer) 1);
                contentValues2.put("spanY", (Integer) 0);
                j = generateNewItemId();
                contentValues2.put("_id", Long.valueOf(j));
                if (LauncherProvider.insertItem(sQLiteDatabase, LauncherProvider.TABLE_FAVORITES, contentValues) < 0) {
                    return -1;
                }
                return j;
            } else if (TextUtils.equals(string, "com.android.browser")) {
                Intent parseUri3;
                try {
                    parseUri3 = Intent.parseUri("com.belnofen.s20.launcher://choose_apps_browser/", 0);
                } catch (URISyntaxException ignored) {
                    return -1;
                }
                parseUri3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                contentValues2.put("intent", parseUri3.toUri(0));
                contentValues2.put("itemType", (Integer) 1);
                contentValues2.put("title", this.mContext.getResources().getString(2131952119));
                contentValues2.put("iconType", (Integer) 0);
                contentValues2.put("iconPackage", this.mContext.getPackageName());
                if (Utilities.IS_S20_LAUNCHER) {
                    contentValues2.put("iconResource", this.mContext.getResources().getResourceName(2131233807));
                } else {
                    contentValues2.put("iconResource", this.mContext.getResources().getResourceName(2131234185));
                }
                contentValues2.put("spanX", (Integer) 2);
                contentValues2.put("spanY", (Integer) 0);
                j = generateNewItemId();
                contentValues2.put("_id", Long.valueOf(j));
                if (LauncherProvider.insertItem(sQLiteDatabase, LauncherProvider.TABLE_FAVORITES, contentValues) < 0) {
                    return -1;
                }
                return j;
            } else if (TextUtils.equals(string, "com.android.camera")) {
                Intent parseUri4;
                try {
                    parseUri4 = Intent.parseUri("com.belnofen.s20.launcher://choose_apps_camera/", 0);
                } catch (URISyntaxException ignored) {
                    return -1;
                }
                parseUri4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                contentValues2.put("intent", parseUri4.toUri(0));
                contentValues2.put("itemType", (Integer) 1);
                contentValues2.put("title", this.mContext.getResources().getString(2131952120));
                contentValues2.put("iconType", (Integer) 0);
                contentValues2.put("iconPackage", this.mContext.getPackageName());
                if (Utilities.IS_S20_LAUNCHER) {
                    contentValues2.put("iconResource", this.mContext.getResources().getResourceName(2131233812));
                } else {
                    contentValues2.put("iconResource", this.mContext.getResources().getResourceName(2131234190));
                }
                contentValues2.put("spanX", (Integer) 3);
                contentValues2.put("spanY", (Integer) 0);
                j = generateNewItemId();
                contentValues2.put("_id", Long.valueOf(j));
                if (LauncherProvider.insertItem(sQLiteDatabase, LauncherProvider.TABLE_FAVORITES, contentValues) < 0) {
                    return -1;
                }
                return j;
            }
        }
        long j2 = j;
        // Normal path: the caller's MAIN/LAUNCHER intent gets this component and flags. Only its
        // URI string is stored, so when later tags change the same Intent object, rows already
        // written are not affected.
        if (activityInfo2 != null) {
            try {
                intent.setComponent(componentName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                contentValues2.put("intent", intent.toUri(0));
                contentValues2.put("title", activityInfo2.loadLabel(packageManager).toString());
                contentValues2.put("itemType", (Integer) 0);
                contentValues2.put("spanX", (Integer) 1);
                contentValues2.put("spanY", (Integer) 1);
                j2 = generateNewItemId();
                contentValues2.put("_id", Long.valueOf(j2));
                if (LauncherProvider.insertItem(sQLiteDatabase, LauncherProvider.TABLE_FAVORITES, contentValues2) < 0) {
                    return -1;
                }
                // The component is recorded in one of two LauncherProvider lists, chosen by
                // Utilities.IS_IOS_LAUNCHER, only after the row was inserted.
                if (!Utilities.IS_IOS_LAUNCHER) {
                    LauncherProvider.mCommonFavorite.add(componentName);
                } else {
                    LauncherProvider.dockItems.add(componentName);
                }
            } catch (Exception ignored) {

            }
        }
        return j2;
    }

    /**
     * Adds a system app widget described by an XML tag. Both the package and the class are
     * required, and the receiver must exist under its given or canonical package name, or false is
     * returned. Spans come from attributes 6 and 7, defaulting to 0. Nested extra tags are read
     * into a Bundle before the row helper below is called, which leaves the parser at the widget's
     * end tag.
     */
    private boolean addAppWidget(XmlResourceParser xmlResourceParser, AttributeSet attributeSet, SQLiteDatabase sQLiteDatabase, ContentValues contentValues, TypedArray typedArray, PackageManager packageManager) throws IOException, XmlPullParserException {
        String string = typedArray.getString(4);
        String string2 = typedArray.getString(0);
        boolean z = false;
        if (string == null || string2 == null) {
            return false;
        }
        ComponentName componentName = new ComponentName(string, string2);
        try {
            packageManager.getReceiverInfo(componentName, 0);
            z = true;
        } catch (Exception e) {
            // The canonical name is kept even if this lookup fails, but z stays false, so the
            // method returns before it is used.
            ComponentName componentName2 = new ComponentName(packageManager.currentToCanonicalPackageNames(new String[]{string})[0], string2);
            try {
                packageManager.getReceiverInfo(componentName2, 0);
                z = true;
                componentName = componentName2;
            } catch (Exception e2) {
                componentName = componentName2;
            }
        }
        if (!z) {
            return false;
        }
        int i = typedArray.getInt(6, 0);
        int i2 = typedArray.getInt(7, 0);
        Bundle bundle = new Bundle();
        // Depth of the appwidget tag; the loop reads its children until the matching end tag.
        int depth = xmlResourceParser.getDepth();
        while (true) {
            int next = xmlResourceParser.next();
            if (next == XmlPullParser.END_TAG && xmlResourceParser.getDepth() <= depth) {
                break;
            } else if (next == XmlPullParser.START_TAG) {
                TypedArray obtainStyledAttributes = this.mContext.obtainStyledAttributes(attributeSet, R.styleable.Extra);
                if ("extra".equals(xmlResourceParser.getName())) {
                    String string3 = obtainStyledAttributes.getString(0);
                    String string4 = obtainStyledAttributes.getString(1);
                    // A missing key or value returns false at once; no row has been inserted for
                    // this widget at that point.
                    if (string3 == null || string4 == null) {
                        ErrorLog.report("Widget extras must have a key and value");
                        return false;
                    }
                    bundle.putString(string3, string4);
                    obtainStyledAttributes.recycle();
                } else {
                    ErrorLog.report("Widgets can contain only extras");
                    return false;
                }
            }
        }
        // The extras go to the row-level helper, which inserts the row and sends them out only
        // when the bundle is not empty.
        return addAppWidget(sQLiteDatabase, contentValues, componentName, i, i2, bundle);
    }

    @TargetApi(16)
    private boolean addAppWidget(SQLiteDatabase sQLiteDatabase, ContentValues contentValues, ComponentName componentName, int i, int i2, Bundle bundle) {
        Context context = this.mContext;
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        boolean z = false;
        try {
            // Allocation comes first so the row can store the id; an exception here comes before
            // any row is written, so false is returned.
            int allocateAppWidgetId = this.mAppWidgetHost.allocateAppWidgetId();
            contentValues.put("itemType", (Integer) 4);
            contentValues.put("spanX", Integer.valueOf(i));
            contentValues.put("spanY", Integer.valueOf(i2));
            contentValues.put("appWidgetId", Integer.valueOf(allocateAppWidgetId));
            contentValues.put("appWidgetProvider", componentName.flattenToString());
            contentValues.put("_id", Long.valueOf(generateNewItemId()));
            LauncherProvider.insertItem(sQLiteDatabase, LauncherProvider.TABLE_FAVORITES, contentValues);
            z = true;
            // Binding is attempted after the row exists; bindAppWidgetIdIfAllowed's boolean result
            // is not used, so the row stays whether or not binding was permitted.
            instance.bindAppWidgetIdIfAllowed(allocateAppWidgetId, componentName);
            if (bundle != null && !bundle.isEmpty()) {
                // Extras are delivered as a broadcast with the default-workspace configure action,
                // carrying the widget id, so the provider can set up its new instance.
                Intent intent = new Intent("com.android.launcher.action.APPWIDGET_DEFAULT_WORKSPACE_CONFIGURE");
                intent.setComponent(componentName);
                intent.putExtras(bundle);
                intent.putExtra("appWidgetId", allocateAppWidgetId);
                intent.setPackage("com.belnofen.s20.launcher");
                context.sendBroadcast(intent);
            }
        } catch (RuntimeException e) {
            Log.e("Launcher.LauncherProvider", "Problem allocating appWidgetId", e);
        }
        return z;
    }

    /**
     * Builds the favorites schema. z true adds IF NOT EXISTS for the constructor's repair path;
     * onCreate passes false, so the CREATE fails if the table is already there. appWidgetId
     * defaults to -1 and modified to 0. The user serial number read on the first line is not used.
     */
    private void addFavoritesTable(SQLiteDatabase sQLiteDatabase, boolean z) {
        UserManagerCompat.getInstance(this.mContext).getSerialNumberForUser(UserHandleCompat.myUserHandle());
        Uri uri = LauncherSettings$Favorites.CONTENT_URI;
        StringBuilder sb = new StringBuilder("CREATE TABLE ");
        sb.append(z ? " IF NOT EXISTS " : "");
        sb.append(LauncherProvider.TABLE_FAVORITES);
        sb.append(" (_id INTEGER PRIMARY KEY,title TEXT,intent TEXT,container INTEGER,screen INTEGER,cellX INTEGER,cellY INTEGER,spanX INTEGER,spanY INTEGER,itemType INTEGER,appWidgetId INTEGER NOT NULL DEFAULT -1,isShortcut INTEGER,iconType INTEGER,iconPackage TEXT,iconResource TEXT,icon BLOB,uri TEXT,displayMode INTEGER,appWidgetProvider TEXT,modified INTEGER NOT NULL DEFAULT 0);");
        sQLiteDatabase.execSQL(sb.toString());
    }

    /**
     * Inserts a folder row (itemType 2) with a new id and returns that id; an insertItem result of
     * 0 or less is treated as failure and gives -1.
     */
    private long addFolder(SQLiteDatabase sQLiteDatabase, ContentValues contentValues) {
        contentValues.put("itemType", (Integer) 2);
        long generateNewItemId = generateNewItemId();
        contentValues.put("_id", Long.valueOf(generateNewItemId));
        if (LauncherProvider.insertItem(sQLiteDatabase, LauncherProvider.TABLE_FAVORITES, contentValues) <= 0) {
            return -1;
        }
        return generateNewItemId;
    }

    /**
     * Inserts an in-app widget row (itemType 5). No AppWidgetHost id is allocated: the appWidgetId
     * column stores attribute 10 as it is, and spans come from attributes 6 and 7, defaulting to
     * 0.
     */
    private boolean addKKWidget(SQLiteDatabase sQLiteDatabase, ContentValues contentValues, TypedArray typedArray) {
        boolean z = false;
        int i = typedArray.getInt(6, 0);
        int i2 = typedArray.getInt(7, 0);
        int i3 = typedArray.getInt(11, 0);
        int i4 = typedArray.getInt(10, 0);
        try {
            contentValues.put("itemType", (Integer) 5);
            contentValues.put("spanX", Integer.valueOf(i));
            contentValues.put("spanY", Integer.valueOf(i2));
            contentValues.put("appWidgetId", Integer.valueOf(i4));
            long generateNewItemId = generateNewItemId();
            // Only the value 8032 also registers settings keyed by the new item id cast to int.
            // With Utilities.IS_S20_LAUNCHER attribute 11 picks the type: 0 gives "s26_2", any
            // other value gives "s26_3". Otherwise the id is stored in
            // LauncherProvider.COMPOSE_WIDGET_ID and the widget category is set to the CLOCK name.
            if (i4 == 8032) {
                try {
                    Context context = this.mContext;
                    if (Utilities.IS_S20_LAUNCHER) {
                        int configState = WidgetConfigUtils.sConfigState;
                        CalendarWidgets.setWidgetType(context, (int) generateNewItemId, i3 == 0 ? "s26_2" : "s26_3");
                    } else {
                        int i5 = (int) generateNewItemId;
                        LauncherProvider.COMPOSE_WIDGET_ID = i5;
                        CalendarWidgets.setWidgetCategory(context, i5, WidgetType.CLOCK.name());
                    }
                } catch (RuntimeException e) {
                    Log.e("Launcher.LauncherProvider", "Problem allocating appWidgetId", e);
                    return z;
                }
            }
            // The id is assigned only after the registration step, so a row is never written for a
            // widget whose registration failed.
            contentValues.put("_id", Long.valueOf(generateNewItemId));
            LauncherProvider.insertItem(sQLiteDatabase, LauncherProvider.TABLE_FAVORITES, contentValues);
            return true;
        } catch (RuntimeException e) {
            Log.e("Launcher.LauncherProvider", "Problem allocating appWidgetId", e);
            return z;
        }
    }

    /**
     * Inserts an in-app shortcut (itemType 1, 1x1) and returns its id or -1. The intent comes from
     * attribute 9 appended to the app's package string and parsed as an intent URI; the icon and
     * title come from resource attributes 3 and 8, and both must be present.
     */
    private long addUriShortcut(SQLiteDatabase sQLiteDatabase, ContentValues contentValues, TypedArray typedArray) {
        Resources resources = this.mContext.getResources();
        int resourceId = typedArray.getResourceId(3, 0);
        int resourceId2 = typedArray.getResourceId(8, 0);
        try {
            Intent parseUri = Intent.parseUri("com.belnofen.s20.launcher" + typedArray.getString(9), 0);
            if (resourceId == 0 || resourceId2 == 0) {
                return -1;
            }
            // The id is taken only after both resources are found to be present, so a shortcut
            // rejected for a missing resource does not use up an id.
            long generateNewItemId = generateNewItemId();
            parseUri.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            contentValues.put("intent", parseUri.toUri(0));
            contentValues.put("title", resources.getString(resourceId2));
            contentValues.put("itemType", (Integer) 1);
            contentValues.put("spanX", (Integer) 1);
            contentValues.put("spanY", (Integer) 1);
            contentValues.put("iconType", (Integer) 0);
            contentValues.put("iconPackage", this.mContext.getPackageName());
            contentValues.put("iconResource", resources.getResourceName(resourceId));
            contentValues.put("_id", Long.valueOf(generateNewItemId));
            if (LauncherProvider.insertItem(sQLiteDatabase, LauncherProvider.TABLE_FAVORITES, contentValues) < 0) {
                return -1;
            }
            return generateNewItemId;
        } catch (URISyntaxException e) {
            return -1;
        }
    }

    /**
     * Builds the screens table. _id is a plain INTEGER, not a primary key, so screen ids come only
     * from the counter in this class; screenRank stores order and modified defaults to 0.
     */
    private static void addWorkspacesTable(SQLiteDatabase sQLiteDatabase, boolean z) {
        StringBuilder sb = new StringBuilder("CREATE TABLE ");
        sb.append(z ? " IF NOT EXISTS " : "");
        sb.append(LauncherProvider.TABLE_WORKSPACE_SCREENS);
        sb.append(" (_id INTEGER,screenRank INTEGER,modified INTEGER NOT NULL DEFAULT 0);");
        sQLiteDatabase.execSQL(sb.toString());
    }

    /**
     * Skips anything before the first start tag and requires that tag to be favorites. An empty
     * document or any other root throws XmlPullParserException, which each loader catches, so
     * nothing is inserted.
     */
    private static final void beginDocument(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        int next;
        while (true) {
            next = xmlResourceParser.next();
            if (next == XmlPullParser.START_TAG || next == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        if (next != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        } else if (!xmlResourceParser.getName().equals("favorites")) {
            throw new XmlPullParserException("Unexpected start tag: found " + xmlResourceParser.getName() + ", expected favorites");
        }
    }

    @TargetApi(16)
    private void convertWidgets(SQLiteDatabase sQLiteDatabase) {
        Context context = this.mContext;
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        String buildOrWhereString = LauncherProvider.buildOrWhereString(new int[]{1002, 1001});
        // All updates share one transaction. A failure on one row is logged and that row skipped;
        // an SQLException leaves the transaction unmarked, so ending it rolls back every update.
        // Any other Throwable ends the transaction, closes the cursor and is rethrown.
        sQLiteDatabase.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = sQLiteDatabase.query(LauncherProvider.TABLE_FAVORITES, new String[]{"_id", "itemType"}, buildOrWhereString, null, null, null, null);
            ContentValues contentValues = new ContentValues();
            while (cursor != null && cursor.moveToNext()) {
                long j = cursor.getLong(0);
                int i = cursor.getInt(1);
                try {
                    int allocateAppWidgetId = this.mAppWidgetHost.allocateAppWidgetId();
                    contentValues.clear();
                    contentValues.put("itemType", (Integer) 4);
                    contentValues.put("appWidgetId", Integer.valueOf(allocateAppWidgetId));
                    if (i == 1001) {
                        contentValues.put("spanX", (Integer) 4);
                        contentValues.put("spanY", (Integer) 1);
                    } else {
                        contentValues.put("spanX", (Integer) 2);
                        contentValues.put("spanY", (Integer) 2);
                    }
                    StringBuilder sb = new StringBuilder("_id=");
                    sb.append(j);
                    // The WHERE clause is built from a long read out of the database, so no
                    // argument binding is used here.
                    sQLiteDatabase.update(LauncherProvider.TABLE_FAVORITES, contentValues, sb.toString(), null);
                    if (i == 1002) {
                        instance.bindAppWidgetIdIfAllowed(allocateAppWidgetId, new ComponentName("com.android.camera", "com.android.camera.PhotoAppWidgetProvider"));
                    } else if (i == 1001) {
                        instance.bindAppWidgetIdIfAllowed(allocateAppWidgetId, getSearchWidgetProvider());
                    }
                } catch (RuntimeException e) {
                    Log.e("Launcher.LauncherProvider", "Problem allocating appWidgetId", e);
                }
            }
            // Marked successful only after every row has been tried, so the rows are committed
            // together when the loop ends normally.
            sQLiteDatabase.setTransactionSuccessful();
        } catch (SQLException unused) {
        } catch (Throwable th) {
            sQLiteDatabase.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        sQLiteDatabase.endTransaction();
        if (cursor != null) {
            cursor.close();
        }
        this.mMaxItemId = initializeMaxItemId(sQLiteDatabase);
    }

    /**
     * Finds an app widget provider in the same package as the global search activity. Returns null
     * when there is no search activity, when the lookup throws (Errors included), when the
     * installed list is null, or when no provider matches; otherwise the first match in list
     * order.
     */
    private ComponentName getSearchWidgetProvider() {
        ComponentName componentName = null;
        Context context = this.mContext;
        SearchManager searchManager = (SearchManager) context.getSystemService("search");
        ComponentName componentName2 = null;
        try {
            componentName2 = searchManager.getGlobalSearchActivity();
        } catch (Error ignored) {

        } catch (Exception ignored) {

        }
        if (componentName2 == null) {
            return null;
        }
        String packageName = componentName2.getPackageName();
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        List<AppWidgetProviderInfo> installedProviders = instance.getInstalledProviders();
        if (installedProviders == null) {
            return null;
        }
        int size = installedProviders.size();
        for (int i = 0; i < size; i++) {
            ComponentName componentName3 = installedProviders.get(i).provider;
            if (componentName3 != null && componentName3.getPackageName().equals(packageName)) {
                componentName = componentName3;
                break;
            }
        }
        return componentName;
    }

    /**
     * Returns the only candidate that belongs to a system app. Example: [user app, system app A]
     * gives A; [system A, system B] gives null; a list with no system app gives null; any package
     * that cannot be found also gives null.
     */
    public static ResolveInfo getSingleSystemActivity(PackageManager packageManager, List<ResolveInfo> list) {
        int i = 0;
        ResolveInfo resolveInfo = null;
        int size = list.size();
        while (true) {
            if (i >= size) {
                break;
            }
            try {
                if ((packageManager.getApplicationInfo(list.get(i).activityInfo.packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    if (resolveInfo != null) {
                        return null;
                    }
                    resolveInfo = list.get(i);
                }
                i++;
            } catch (PackageManager.NameNotFoundException unused) {
                return null;
            }
        }
        return resolveInfo;
    }

    /**
     * Reads MAX(_id) from the table named favorites and returns it. A null cursor or one with no
     * row leaves -1, which is reported and replaced by 0, so callers always get a non-negative
     * value.
     */
    private static long initializeMaxItemId(SQLiteDatabase sQLiteDatabase) {
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT MAX(_id) FROM favorites", null);
        long j = -1;
        if (rawQuery != null && rawQuery.moveToNext()) {
            j = rawQuery.getLong(0);
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        if (j != -1) {
            return j;
        }
        ErrorLog.report("Error: could not query max item id");
        return 0;
    }

    /**
     * Loads the layout XML resource i into the favorites table and returns how many top-level
     * items were added, counting items loaded from included resources. Items placed on the desktop
     * (container -100) of screen "1" or "2" also mark their cells in the static occupancy grids of
     * LauncherProvider. A parse or runtime error stops the load but keeps rows already inserted.
     */
    private int loadFavorites(SQLiteDatabase sQLiteDatabase, int i) {
        boolean z;
        int[] iArr = R.styleable.Favorite;
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        ContentValues contentValues = new ContentValues();
        Context context = this.mContext;
        PackageManager packageManager = context.getPackageManager();
        int i2 = 0;
        try {
            XmlResourceParser xml = context.getResources().getXml(i);
            AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
            beginDocument(xml);
            int depth = xml.getDepth();
            while (true) {
                int next2 = xml.next();
                if ((next2 != XmlPullParser.END_TAG || xml.getDepth() > depth) && next2 != XmlPullParser.END_DOCUMENT) {
                    if (next2 == XmlPullParser.START_TAG) {
                        String name = xml.getName();
                        TypedArray obtainStyledAttributes;
                        if ("include".equals(name)) {
                            obtainStyledAttributes = context.obtainStyledAttributes(asAttributeSet, R.styleable.Include);
                            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                            // An include naming no resource or naming the file being loaded is
                            // skipped; only a direct reference to the same file is caught here.
                            if (resourceId == 0 || resourceId == i) {
                                String.format("Skipping <include workspace=0x%08x>", Integer.valueOf(resourceId));
                            } else {
                                // The nested load returns its own count, which is added to this
                                // file's total; the max id is then reset to -1 and re-read at the
                                // end of the load.
                                i2 += loadFavorites(sQLiteDatabase, resourceId);
                                this.mMaxItemId = -1L;
                            }
                        } else {
                            obtainStyledAttributes = context.obtainStyledAttributes(asAttributeSet, iArr);
                            // A missing container defaults to -100; a non-numeric one throws
                            // NumberFormatException, which the outer catch turns into the end of
                            // this load.
                            long longValue = obtainStyledAttributes.hasValue(1) ? Long.valueOf(obtainStyledAttributes.getString(1)).longValue() : -100L;
                            String string = obtainStyledAttributes.getString(5);
                            // Unlike loadDefaultFavorites, the cells are read as ints here
                            // (default 0) and spans default to 1; these ints also drive the
                            // occupancy marking below.
                            int i3 = obtainStyledAttributes.getInt(11, 0);
                            int i4 = obtainStyledAttributes.getInt(12, 0);
                            int i5 = obtainStyledAttributes.getInt(6, 1);
                            int i6 = obtainStyledAttributes.getInt(7, 1);
                            contentValues.clear();
                            contentValues.put("container", Long.valueOf(longValue));
                            contentValues.put("cellY", Integer.valueOf(i4));
                            if ("allapps".equals(name)) {
                                // For allapps the screen attribute is kept and cellX is half of an
                                // integer resource, rounded down; a value of 5 gives cellX 2.
                                int integer = context.getResources().getInteger(2131427359) / 2;
                                contentValues.put("screen", string);
                                contentValues.put("cellX", Integer.valueOf(integer));
                            } else {
                                contentValues.put("screen", string);
                                contentValues.put("cellX", Integer.valueOf(i3));
                            }
                            // Name used only in the verbose log: the title attribute, or the
                            // package attribute when there is no title.
                            String string2 = obtainStyledAttributes.getString(8);
                            String string3 = obtainStyledAttributes.getString(4);
                            if (string2 == null) {
                                string2 = string3;
                            }
                            // The log line is indented by two spaces per level of depth below the
                            // root, which shows the tag's nesting.
                            Log.v("Launcher.LauncherProvider", String.format("%" + ((depth + 1) * 2) + "s<%s%s c=%d s=%s x=%s y=%s>", "", xml.getName(), string2 == null ? "" : " \"" + string2 + "\"", Long.valueOf(longValue), string, Integer.valueOf(i3), Integer.valueOf(i4)));
                            if ("favorite".equals(name)) {
                                z = addAppShortcut(sQLiteDatabase, contentValues, obtainStyledAttributes, packageManager, intent) >= 0;
                            } else if ("search".equals(name)) {
                                z = addAppWidget(sQLiteDatabase, contentValues, getSearchWidgetProvider(), 4, 1, null);
                            } else if ("appwidget".equals(name)) {
                                z = addAppWidget(xml, asAttributeSet, sQLiteDatabase, contentValues, obtainStyledAttributes, packageManager);
                            } else if ("kkwidget".equals(name)) {
                                z = addKKWidget(sQLiteDatabase, contentValues, obtainStyledAttributes);
                            } else if ("shortcut".equals(name)) {
                                z = addUriShortcut(sQLiteDatabase, contentValues, obtainStyledAttributes) >= 0;
                            } else if ("allapps".equals(name)) {
                                z = addUriShortcut(sQLiteDatabase, contentValues, obtainStyledAttributes) >= 0;
                            } else if ("folder".equals(name)) {
                                int resourceId2 = obtainStyledAttributes.getResourceId(8, -1);
                                String string4 = resourceId2 != -1 ? context.getResources().getString(resourceId2) : context.getResources().getString(2131952329);
                                contentValues.put("title", string4);
                                contentValues.put("spanX", Integer.valueOf(i5));
                                contentValues.put("spanY", Integer.valueOf(i6));
                                long addFolder = addFolder(sQLiteDatabase, contentValues);
                                long j = addFolder;
                                z = j >= 0;
                                // Attribute 2 equal to "toolbox" registers the folder with
                                // FolderInfo and spares it from the small-folder removal below.
                                String attributeValue = obtainStyledAttributes.hasValue(2) ? obtainStyledAttributes.getString(2) : "";
                                if ("toolbox".equals(attributeValue)) {
                                    FolderInfo.addToolboxFolderKey(context, addFolder);
                                }
                                ArrayList arrayList = new ArrayList();
                                int depth2 = xml.getDepth();
                                while (true) {
                                    int next3 = xml.next();
                                    if (next3 == XmlPullParser.END_TAG && xml.getDepth() <= depth2) {
                                        break;
                                    } else if (next3 == XmlPullParser.START_TAG) {
                                        String name2 = xml.getName();
                                        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(asAttributeSet, iArr);
                                        contentValues.clear();
                                        contentValues.put("container", Long.valueOf(j));
                                        if ("favorite".equals(name2) && j >= 0) {
                                            long addAppShortcut = addAppShortcut(sQLiteDatabase, contentValues, obtainStyledAttributes2, packageManager, intent);
                                            if (addAppShortcut >= 0) {
                                                arrayList.add(Long.valueOf(addAppShortcut));
                                            }
                                        } else if ("shortcut".equals(name2) && j >= 0) {
                                            long addUriShortcut = addUriShortcut(sQLiteDatabase, contentValues, obtainStyledAttributes2);
                                            if (addUriShortcut >= 0) {
                                                arrayList.add(Long.valueOf(addUriShortcut));
                                            }
                                            // A child shortcut whose attribute 9 contains
                                            // "desktop_lock_switch" stores its id, cast to int, in
                                            // SettingData; the id is -1 if the insert failed.
                                            if (obtainStyledAttributes2.getString(9).contains("desktop_lock_switch")) {
                                                SettingData.setShortcutDeskLock(context, (int) addUriShortcut);
                                            }
                                        } else {
                                            throw new RuntimeException("Folders can contain only shortcuts");
                                        }
                                        obtainStyledAttributes2.recycle();
                                    }
                                }
                                // Folders whose title equals either of two string resources have
                                // their ids saved in static fields of LauncherProvider; the second
                                // kind is also registered with FolderInfo when the id is positive.
                                // Both kinds are spared from the small-folder removal.
                                if (TextUtils.equals(string4, context.getResources().getString(2131953842))) {
                                    LauncherProvider.S_SYSTEM_FOLDER_ID = addFolder;
                                } else if (TextUtils.equals(string4, context.getResources().getString(2131952866))) {
                                    LauncherProvider.sMostUserFolderId = addFolder;
                                    if (j > 0) {
                                        FolderInfo.addMostUseFolderKey(context, addFolder);
                                    }
                                }
                                // Ordinary folders with fewer than two items are removed again
                                if (arrayList.size() < 2 && j >= 0 && !"toolbox".equals(attributeValue) && !TextUtils.equals(string4, context.getResources().getString(2131953842)) && !TextUtils.equals(string4, context.getResources().getString(2131952866))) {
                                    LauncherProvider.deleteFavorite(sQLiteDatabase, addFolder);
                                    // Removing the folder also marks the tag as not added, so it
                                    // is neither counted nor marked in the occupancy grids.
                                    z = false;
                                    if (arrayList.size() > 0) {
                                        LauncherProvider.deleteFavorite(sQLiteDatabase, ((Long) arrayList.get(0)).longValue());
                                    }
                                }
                            } else {
                                z = false;
                            }
                            // Only items that were added are counted and marked. Marking applies
                            // to container -100 on screen "1" (mOccupied) or "2" (mOccupied2);
                            // grids are indexed [y][x], and any cell outside a grid or null row is
                            // skipped. Example: x=1, y=2, spanX=2, spanY=1 on screen "1" sets
                            // [2][1] and [2][2].
                            if (z) {
                                i2++;
                                try {
                                    if (longValue == -100 && TextUtils.equals(string, "1")) {
                                        for (int i7 = i3; i7 < i3 + i5; i7++) {
                                            for (int i8 = i4; i8 < i4 + i6; i8++) {
                                                boolean[][] mOccupied = LauncherProvider.mOccupied;
                                                if (mOccupied != null && i8 >= 0 && mOccupied.length > i8 && mOccupied[i8] != null && i7 >= 0 && mOccupied[i8].length > i7) {
                                                    mOccupied[i8][i7] = true;
                                                }
                                            }
                                        }
                                    } else if (longValue == -100 && TextUtils.equals(string, "2")) {
                                        for (int i9 = i3; i9 < i3 + i5; i9++) {
                                            for (int i10 = i4; i10 < i4 + i6; i10++) {
                                                boolean[][] mOccupied2 = LauncherProvider.mOccupied2;
                                                if (mOccupied2 != null && i10 >= 0 && mOccupied2.length > i10 && mOccupied2[i10] != null && i9 >= 0 && mOccupied2[i10].length > i9) {
                                                    mOccupied2[i10][i9] = true;
                                                }
                                            }
                                        }
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Recycled on every path that reached a start tag, for both include tags
                        // and item tags.
                        obtainStyledAttributes.recycle();
                    }
                } else {
                    break;
                }
            }
        } catch (XmlPullParserException | IOException | RuntimeException unused2) {
        }
        // Covers the reset after an include, so the counter is valid again before the caller goes
        // on to generate ids.
        if (this.mMaxItemId == -1) {
            this.mMaxItemId = initializeMaxItemId(sQLiteDatabase);
        }
        // The count includes included files but not folder children, and not items whose helper
        // reported failure.
        return i2;
    }

    /**
     * For items placed in container -101, stores "package;class;" of the resolved component as the
     * dock default matching the requested package; five package names are known and others store
     * nothing. A container that does not parse as an int throws NumberFormatException, which the
     * caller's catch absorbs.
     */
    private void saveDockCallAndMessage(ContentValues contentValues, String str, ComponentName componentName) {
        if (Integer.parseInt("" + contentValues.get("container")) == -101) {
            if (str.equals("com.android.dialer")) {
                SettingData.setNotificationDockDefaultPhoneCom(this.mContext, componentName.getPackageName() + ";" + componentName.getClassName() + ";");
            } else if (str.equals("com.android.mms")) {
                SettingData.setNotificationDockDefaultMessageCom(this.mContext, componentName.getPackageName() + ";" + componentName.getClassName() + ";");
            } else if (str.equals("com.android.contacts")) {
                SettingData.setNotificationDockDefaultContactCom(this.mContext, componentName.getPackageName() + ";" + componentName.getClassName() + ";");
            } else if (str.equals("com.android.browser")) {
                SettingData.setNotificationDockDefaultBrowserCom(this.mContext, componentName.getPackageName() + ";" + componentName.getClassName() + ";");
            } else if (str.equals("com.android.camera")) {
                SettingData.setNotificationDockDefaultCameraCom(this.mContext, componentName.getPackageName() + ";" + componentName.getClassName() + ";");
            }
        }
    }

    /**
     * Picks a fallback activity for a well-known package name. Phone, messaging and browser first
     * try fixed candidate components in order, each also under its canonical package name, and
     * take the first one that exists. Other names build an implicit or helper-provided intent, and
     * unknown names give null. The final intent is then resolved, preferring a single system app
     * when a chooser would appear. Some branches also store a dock default in SettingData. The
     * resolved ActivityInfo is returned, or null.
     */
    private ActivityInfo switchIntentAInfo(PackageManager packageManager, String str) {
        Intent intent;
        Context context = this.mContext;
        if (str.equals("com.android.dialer")) {
            boolean z = false;
            ActivityInfo activityInfo = null;
            ComponentName[] componentNameArr = {new ComponentName("com.android.contacts", "com.android.contacts.activities.TwelveKeyDialer"), new ComponentName("com.android.contacts", "com.android.dialer.DialtactsActivity"), new ComponentName("com.android.contacts", "com.android.contacts.activities.DialtactsActivity"), new ComponentName("com.android.contacts", "com.android.contacts.DialtactsActivity"), new ComponentName("com.yulong.android.contacts.dial", "com.yulong.android.contacts.dial.DialActivity")};
            int i = 0;
            while (true) {
                // The bound 5 is the candidate count. The inner catch retries under the canonical
                // package; the outer catch moves to the next candidate, and the first success
                // breaks out with z set.
                if (i < 5) {
                    try {
                        try {
                            activityInfo = packageManager.getActivityInfo(componentNameArr[i], 0);
                        } catch (PackageManager.NameNotFoundException unused) {
                            activityInfo = packageManager.getActivityInfo(new ComponentName(packageManager.currentToCanonicalPackageNames(new String[]{componentNameArr[i].getPackageName()})[0], componentNameArr[i].getClassName()), 0);
                        }
                        z = true;
                        break;
                    } catch (PackageManager.NameNotFoundException unused2) {
                        i++;
                    }
                } else {
                    break;
                }
            }
            // Without a candidate the intent stays the implicit CALL_BUTTON one; a found candidate
            // is replaced by an explicit intent, and only an explicit intent has a component to
            // store as the phone default.
            intent = new Intent();
            intent.setAction("android.intent.action.CALL_BUTTON");
            if (z && activityInfo != null) {
                intent = AppUtil.getIntent(activityInfo.packageName, activityInfo.name);
            }
            ComponentName component = intent.getComponent();
            if (component != null) {
                SettingData.setNotificationDockDefaultPhoneCom(context, component.getPackageName() + ";" + component.getClassName() + ";");
            }
        } else if (str.equals("com.android.contacts")) {
            // The contacts intent is implicit, so getComponent is null and nothing is stored here;
            // the contacts check further down resolves it instead.
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Contacts.People.CONTENT_URI);
            ComponentName component = intent.getComponent();
            if (component != null) {
                SettingData.setNotificationDockDefaultContactCom(context, component.getPackageName() + ";" + component.getClassName() + ";");
            }
        } else if (str.equals("com.android.mms")) {
            boolean z2 = false;
            ComponentName[] componentNameArr2 = {new ComponentName("com.android.mms", "com.android.mms.ui.ConversationList"), new ComponentName("com.android.mms", "om.yulong.android.mms.ui.MmsMainListFormActivity"), new ComponentName("com.google.android.apps.messaging", "com.google.android.apps.messaging.ui.ConversationListActivity"), new ComponentName("com.google.android.talk", "com.google.android.talk.SigningInActivity"), new ComponentName("com.android.contacts", "com.android.mms.ui.ConversationList")};
            ActivityInfo activityInfo2 = null;
            int i2 = 0;
            while (true) {
                if (i2 < 5) {
                    try {
                        try {
                            activityInfo2 = packageManager.getActivityInfo(componentNameArr2[i2], 0);
                        } catch (PackageManager.NameNotFoundException unused3) {
                            activityInfo2 = packageManager.getActivityInfo(new ComponentName(packageManager.currentToCanonicalPackageNames(new String[]{componentNameArr2[i2].getPackageName()})[0], componentNameArr2[i2].getClassName()), 0);
                        }
                        z2 = true;
                        break;
                    } catch (PackageManager.NameNotFoundException unused4) {
                        i2++;
                    }
                } else {
                    break;
                }
            }
            // The implicit VIEW intent with the mms-sms type is the starting point. Only when no
            // candidate matched is the APP_MESSAGING category tried, and its package's launch
            // intent replaces the implicit one.
            intent = new Intent("android.intent.action.VIEW");
            intent.setType("vnd.android-dir/mms-sms");
            if (!z2) {
                Intent messagingIntent;
                try {
                    messagingIntent = Intent.parseUri("#Intent;action=android.intent.action.MAIN;category=android.intent.category.APP_MESSAGING;end", 0);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    messagingIntent = null;
                }
                if (messagingIntent != null) {
                    // Only activities that accept the default category are considered.
                    ResolveInfo resolveActivity = packageManager.resolveActivity(messagingIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(messagingIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    // With a chooser pending, the resolved entry is kept only if one system app can handle it
                    if (wouldLaunchResolverActivity(resolveActivity, queryIntentActivities)
                            && getSingleSystemActivity(packageManager, queryIntentActivities) == null) {
                        resolveActivity = null;
                    }
                    // The launch intent of the chosen package gives an explicit component, which
                    // lets the messaging default be stored below.
                    Intent launchIntent = resolveActivity != null ? packageManager.getLaunchIntentForPackage(resolveActivity.activityInfo.packageName) : null;
                    if (launchIntent != null) {
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent = launchIntent;
                    }
                }
            }
            // A found candidate always wins over the category lookup, since that lookup runs only
            // when no candidate was found.
            if (z2 && activityInfo2 != null) {
                intent = AppUtil.getIntent(activityInfo2.packageName, activityInfo2.name);
            }
            ComponentName component2 = intent.getComponent();
            if (component2 != null) {
                SettingData.setNotificationDockDefaultMessageCom(context, component2.getPackageName() + ";" + component2.getClassName() + ";");
            }
        } else if (str.equals("com.android.browser")) {
            ActivityInfo activityInfo3 = null;
            boolean z3 = false;
            ComponentName componentName = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
            ComponentName[] componentNameArr3 = {componentName, new ComponentName("com.sec.android.app.sbrowser", "com.sec.android.app.sbrowser.SBrowserMainActivity"), new ComponentName("com.google.android.browser", "com.android.browser.BrowserActivity"), new ComponentName("com.android.browser", "com.android.browser.BrowserActivityWithLauncher"), new ComponentName("me.android.browser", "me.android.browser.BrowserActivity"), new ComponentName("com.asus.browser", "com.android.browser.BrowserActivity"), new ComponentName("com.lenovo.browser", "com.lenovo.browser.BrowserActivity"), new ComponentName("cn.miren.browser", "cn.miren.browser.ui.BrowserActivity"), new ComponentName("com.ios.browser", "com.ios.browser.activities.BrowserActivity"), new ComponentName("com.android.browser", "com.opera.android.OupengStartActivity"), new ComponentName("com.htc.sense.browser", "com.htc.sense.browser.BrowserActivity"), new ComponentName("com.lenovo.FileBrowser", "com.lenovo.FileBrowser.FileBrowserActivity"), new ComponentName("com.sec.android.app.sbrowser", "com.sec.android.app.sbrowser.SBrowserMainActivity"), new ComponentName("com.google.android.browser", "com.android.browser.BrowserActivity"), new ComponentName("com.google.android.browser", "com.android.browser.BrowserActivity"), new ComponentName("de.mkrtchyan.aospinstaller", "de.mkrtchyan.aospinstaller.AOSPBrowserInstaller"), new ComponentName("com.sec.android.app.sbrowser", "com.sec.android.app.sbrowser.SBrowserMainActivity")};
            int i3 = 0;
            while (true) {
                // The bound 17 is the length of the browser candidate array; the first entry that
                // exists wins.
                if (i3 < 17) {
                    try {
                        try {
                            activityInfo3 = packageManager.getActivityInfo(componentNameArr3[i3], 0);
                        } catch (PackageManager.NameNotFoundException unused5) {
                            activityInfo3 = packageManager.getActivityInfo(new ComponentName(packageManager.currentToCanonicalPackageNames(new String[]{componentNameArr3[i3].getPackageName()})[0], componentNameArr3[i3].getClassName()), 0);
                        }
                        z3 = true;
                        break;
                    } catch (PackageManager.NameNotFoundException unused6) {
                        i3++;
                    }
                } else {
                    break;
                }
            }
            intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setDataAndType(Uri.parse("http://"), null);
            if (z3 && activityInfo3 != null) {
                intent = AppUtil.getIntent(activityInfo3.packageName, activityInfo3.name);
            }
            ComponentName component3 = intent.getComponent();
            if (component3 != null) {
                SettingData.setNotificationDockDefaultBrowserCom(context, component3.getPackageName() + ";" + component3.getClassName() + ";");
            }
        } else if (str.equals("com.android.camera")) {
            // The camera, email, gallery, calendar, clock and calculator branches take their
            // intents from helpers; only camera stores a dock default at this stage.
            intent = AppUtil.getCameraIntent(packageManager);
            ComponentName component4 = intent.getComponent();
            if (component4 != null) {
                SettingData.setNotificationDockDefaultCameraCom(context, component4.getPackageName() + ";" + component4.getClassName() + ";");
            }
        } else if (str.equals("com.google.android.gm")) {
            intent = AppUtil.getEmailIntent(packageManager);
        } else if (str.equals("com.android.gallery3d")) {
            intent = AppUtil.getGalleryIntent(packageManager);
        } else if (str.equals("com.android.calendar")) {
            intent = AppUtil.getCalenderIntent(packageManager);
        } else if (str.equals("com.android.deskclock")) {
            intent = ClockView.getClockIntent(context);
        } else if (str.equals("com.android.calculator2")) {
            intent = AppUtil.getCalculatorIntent(packageManager);
        } else {
            intent = null;
        }
        // A contacts request is resolved at once. If nothing resolves, or it resolves to the same
        // "package;class;" already stored as the phone default, the request switches to the camera
        // intent and dockSlot 4. Example: contacts and phone share one activity, so this call
        // returns a camera activity and stores it as the camera default.
        boolean equals = str.equals("com.android.contacts");
        int dockSlot = -1;
        ActivityInfo activityInfo4 = null;
        if (equals) {
            String str2 = "";
            try {
                ResolveInfo resolveActivity2 = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                List<ResolveInfo> queryIntentActivities2 = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (wouldLaunchResolverActivity(resolveActivity2, queryIntentActivities2)) {
                    resolveActivity2 = getSingleSystemActivity(packageManager, queryIntentActivities2);
                }
                activityInfo4 = resolveActivity2 != null ? resolveActivity2.activityInfo : null;
                if (activityInfo4 != null) {
                    str2 = activityInfo4.packageName + ";" + activityInfo4.name + ";";
                }
            } catch (Exception ignored) {
            }
            if (TextUtils.isEmpty(str2) || TextUtils.equals(SettingData.getNotificationDockDefaultPhoneCom(context), str2)) {
                intent = AppUtil.getCameraIntent(packageManager);
                dockSlot = 4;
            }
        }
        // A null intent (an unknown package) skips this block, so for any name other than contacts
        // the result is null.
        if (intent != null) {
            ResolveInfo resolveActivity3 = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            List<ResolveInfo> queryIntentActivities3 = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // When the resolved entry is not among the real candidates, only a single system app
            // is accepted. If none is found, the value set by the contacts block is kept.
            if (wouldLaunchResolverActivity(resolveActivity3, queryIntentActivities3)) {
                resolveActivity3 = getSingleSystemActivity(packageManager, queryIntentActivities3);
            }
            if (resolveActivity3 != null) {
                activityInfo4 = resolveActivity3.activityInfo;
            }
            // dockSlot stays -1 unless the contacts block set it to 4, so only the camera case
            // runs here and stores the resolved activity.
            switch (dockSlot) {
                case 0:
                    SettingData.setNotificationDockDefaultPhoneCom(context, activityInfo4.packageName + ";" + activityInfo4.name + ";");
                    break;
                case 1:
                    SettingData.setNotificationDockDefaultContactCom(context, activityInfo4.packageName + ";" + activityInfo4.name + ";");
                    break;
                case 2:
                    SettingData.setNotificationDockDefaultMessageCom(context, activityInfo4.packageName + ";" + activityInfo4.name + ";");
                    break;
                case 3:
                    SettingData.setNotificationDockDefaultBrowserCom(context, activityInfo4.packageName + ";" + activityInfo4.name + ";");
                    break;
                case 4:
                    SettingData.setNotificationDockDefaultCameraCom(context, activityInfo4.packageName + ";" + activityInfo4.name + ";");
                    break;
            }
        }
        return activityInfo4;
    }

    /**
     * Checks sqlite_master for a table with the given name. Before Jelly Bean it always reports
     * true, so the constructor's repair step never runs there. Opening the readable database here
     * is what first runs onCreate or onUpgrade.
     */
    private boolean tableExists(String str) {
        if (Utilities.ATLEAST_JB) {
            Cursor query = getReadableDatabase().query(true, "sqlite_master", new String[]{"tbl_name"}, "tbl_name = ?", new String[]{str}, null, null, null, null, null);
            try {
                return query.getCount() > 0;
            } finally {
                query.close();
            }
        }
        return true;
    }

    /**
     * Rewrites itemType 1 rows whose intent is VIEW or QUICK_CONTACT on a contact URI, either the
     * old people path or a lookup path, into QUICK_CONTACT intents that clear the task and carry
     * an extra. A row that fails to parse or update is logged and skipped. Returns false on a null
     * cursor or an SQLException, which roll back; otherwise commits and returns true.
     */
    private boolean updateContactsShortcuts(SQLiteDatabase sQLiteDatabase) {
        String buildOrWhereString = LauncherProvider.buildOrWhereString(new int[]{1});
        sQLiteDatabase.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = sQLiteDatabase.query(LauncherProvider.TABLE_FAVORITES, new String[]{"_id", "intent"}, buildOrWhereString, null, null, null, null);
            if (cursor == null) {
                sQLiteDatabase.endTransaction();
                return false;
            }
            int columnIndex = cursor.getColumnIndex("_id");
            int columnIndex2 = cursor.getColumnIndex("intent");
            ContentValues contentValues = new ContentValues();
            while (true) {
                if (!cursor.moveToNext()) {
                    break;
                }
                long j = cursor.getLong(columnIndex);
                String string = cursor.getString(columnIndex2);
                if (string != null) {
                    try {
                        Intent parseUri = Intent.parseUri(string, 0);
                        Uri data = parseUri.getData();
                        if (data != null) {
                            String uri = data.toString();
                            if (("android.intent.action.VIEW".equals(parseUri.getAction()) || "com.android.contacts.action.QUICK_CONTACT".equals(parseUri.getAction())) && (uri.startsWith("content://contacts/people/") || uri.startsWith("content://com.android.contacts/contacts/lookup/"))) {
                                Intent intent = new Intent("com.android.contacts.action.QUICK_CONTACT");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("com.belnofen.s20.launcher.intent.extra.shortcut.INGORE_LAUNCH_ANIMATION", true);
                                intent.setData(data);
                                // setDataAndType replaces the data set just above and adds the
                                // MIME type that the intent resolves through the context's content
                                // resolver.
                                intent.setDataAndType(data, intent.resolveType(this.mContext));
                                contentValues.clear();
                                contentValues.put("intent", intent.toUri(0));
                                StringBuilder sb = new StringBuilder("_id=");
                                sb.append(j);
                                sQLiteDatabase.update(LauncherProvider.TABLE_FAVORITES, contentValues, sb.toString(), null);
                            }
                        }
                    } catch (RuntimeException e) {
                        Log.e("Launcher.LauncherProvider", "Problem upgrading shortcut", e);
                    } catch (URISyntaxException e2) {
                        Log.e("Launcher.LauncherProvider", "Problem upgrading shortcut", e2);
                    }
                }
            }
            // Marked successful after all rows are handled, so the rewrites commit together when
            // the transaction ends.
            sQLiteDatabase.setTransactionSuccessful();
        } catch (SQLException unused) {
            sQLiteDatabase.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
            return false;
        } catch (Throwable th) {
            sQLiteDatabase.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        sQLiteDatabase.endTransaction();
        if (cursor != null) {
            cursor.close();
            return true;
        }
        return true;
    }

    /**
     * Undoes onCreate's first-run state: marks the database as upgraded and clears the "empty
     * database created" flag for the current all-apps mode. commit writes synchronously.
     */
    public static void updateDatabaseFlags(LauncherProvider$DatabaseHelper launcherProvider$DatabaseHelper) {
        SharedPreferences sharedPreferences = launcherProvider$DatabaseHelper.mContext.getSharedPreferences("com.belnofen.s20.launcher.prefs", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("UPGRADED_FROM_OLD_DATABASE", true);
        edit.putBoolean(LauncherApplication.DISABLE_ALL_APPS ? "EMPTY_DESKTOP_DATABASE_CREATED" : "EMPTY_DATABASE_CREATED", false);
        edit.commit();
    }

    /**
     * Returns false when the resolved entry's class and package appear in the candidate list, and
     * true otherwise. An empty list always gives true, as does a resolved entry, such as the
     * system chooser, that is not one of the real candidates.
     */
    public static boolean wouldLaunchResolverActivity(ResolveInfo resolveInfo, List<ResolveInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            ResolveInfo resolveInfo2 = list.get(i);
            if (resolveInfo2.activityInfo.name.equals(resolveInfo.activityInfo.name) && resolveInfo2.activityInfo.packageName.equals(resolveInfo.activityInfo.packageName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops both tables and rebuilds them through onCreate inside one transaction object. commit
     * is reached only after onCreate returns, and try-with-resources closes the object on every
     * exit.
     */
    public final void createEmptyDB(SQLiteDatabase sQLiteDatabase) {
        try (LauncherDbUtils$SQLiteTransaction transaction = new LauncherDbUtils$SQLiteTransaction(sQLiteDatabase)) {
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + LauncherProvider.TABLE_FAVORITES);
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + LauncherProvider.TABLE_WORKSPACE_SCREENS);
            onCreate(sQLiteDatabase);
            transaction.commit();
        }
    }

    /**
     * Pre-increments the shared counter. Example: with 41 stored, it returns 42 and 42 is stored.
     * With -1 it reports the error, returns 0 and leaves the counter at -1, so every later call
     * also returns 0.
     */
    public final long generateNewItemId() {
        long j = this.mMaxItemId;
        if (j >= 0) {
            long j2 = j + 1;
            this.mMaxItemId = j2;
            return j2;
        }
        ErrorLog.report("Error: max item id was not initialized");
        return 0;
    }

    /**
     * Same scheme for screens. Example: with 0 stored after onCreate, the first call returns 1.
     */
    public final long generateNewScreenId() {
        long j = this.mMaxScreenId;
        if (j >= 0) {
            long j2 = j + 1;
            this.mMaxScreenId = j2;
            return j2;
        }
        ErrorLog.report("Error: max screen id was not initialized");
        return 0;
    }

    public final long getMaxScreenId() {
        return this.mMaxScreenId;
    }

    /**
     * Gives the id that generateNewItemId would return next, without advancing the counter;
     * returns 0 with an error report when the counter is -1.
     */
    public final long getNextNewItemId() {
        long j = this.mMaxItemId;
        if (j >= 0) {
            return j + 1;
        }
        ErrorLog.report("Error: max item id was not initialized");
        return 0;
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        this.mMaxItemId = 1L;
        this.mMaxScreenId = 0L;
        addFavoritesTable(sQLiteDatabase, false);
        addWorkspacesTable(sQLiteDatabase, false);
        Context context = this.mContext;
        AppWidgetHost appWidgetHost = this.mAppWidgetHost;
        if (appWidgetHost != null) {
            appWidgetHost.deleteHost();
            context.getContentResolver().notifyChange(LauncherProvider.CONTENT_APPWIDGET_RESET_URI, null);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.belnofen.s20.launcher.prefs", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(LauncherApplication.DISABLE_ALL_APPS ? "EMPTY_DESKTOP_DATABASE_CREATED" : "EMPTY_DATABASE_CREATED", true);
        edit.putBoolean("UPGRADED_FROM_OLD_DATABASE", false);
        edit.commit();
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        if (i < 3) {
            sQLiteDatabase.beginTransaction();
            try {
                sQLiteDatabase.execSQL("ALTER TABLE " + LauncherProvider.TABLE_FAVORITES + " ADD COLUMN appWidgetId INTEGER NOT NULL DEFAULT -1;");
                sQLiteDatabase.setTransactionSuccessful();
                i = 3;
            } catch (SQLException e) {
                Log.e("Launcher.LauncherProvider", e.getMessage(), e);
            } finally {
                sQLiteDatabase.endTransaction();
            }
            // Legacy widgets are converted only after the appWidgetId column was added, because
            // that conversion writes the column.
            if (i == 3) {
                convertWidgets(sQLiteDatabase);
            }
        }
        // No schema change is needed between versions 3 and 4, so the version is simply advanced.
        if (i < 4) {
            i = 4;
        }
        if (i < 6) {
            sQLiteDatabase.beginTransaction();
            try {
                // Shifts every item's screen up by one. Example: an item on screen 0 moves to
                // screen 1.
                sQLiteDatabase.execSQL("UPDATE " + LauncherProvider.TABLE_FAVORITES + " SET screen=(screen + 1);");
                sQLiteDatabase.setTransactionSuccessful();
            } catch (SQLException e2) {
                Log.e("Launcher.LauncherProvider", e2.getMessage(), e2);
            } finally {
                sQLiteDatabase.endTransaction();
            }
            // The version becomes 6 only if the contacts rewrite committed.
            if (updateContactsShortcuts(sQLiteDatabase)) {
                i = 6;
            }
        }
        // A second conversion pass for databases at version 6; rows already converted to itemType
        // 4 no longer match its filter.
        if (i < 7) {
            convertWidgets(sQLiteDatabase);
            i = 7;
        }
        // Re-encodes every stored icon bitmap (iconType 1) through Utilities.resampleIconBitmap in
        // one transaction. Rows whose image cannot be decoded or resampled are skipped: the first
        // failure is logged with its stack trace, later ones only with the id. Version 8 is set
        // even if the transaction does not commit.
        if (i < 8) {
            Context context = this.mContext;
            sQLiteDatabase.beginTransaction();
            SQLiteStatement sQLiteStatement = null;
            Cursor cursor = null;
            try {
                sQLiteStatement = sQLiteDatabase.compileStatement("UPDATE " + LauncherProvider.TABLE_FAVORITES + " SET icon=? WHERE _id=?");
                cursor = sQLiteDatabase.rawQuery("SELECT _id, icon FROM " + LauncherProvider.TABLE_FAVORITES + " WHERE iconType=1", null);
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id");
                int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("icon");
                boolean z = false;
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(columnIndexOrThrow);
                    byte[] blob = cursor.getBlob(columnIndexOrThrow2);
                    try {
                        // A null blob makes blob.length throw; the per-row handler catches it, so
                        // that row's icon is left as it was.
                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(blob, 0, blob.length);
                        Bitmap resampleIconBitmap = Utilities.resampleIconBitmap(context, decodeByteArray);
                        if (resampleIconBitmap != null) {
                            sQLiteStatement.bindLong(2, j);
                            byte[] flattenBitmap = ItemInfo.flattenBitmap(resampleIconBitmap);
                            if (flattenBitmap != null) {
                                sQLiteStatement.bindBlob(1, flattenBitmap);
                                sQLiteStatement.execute();
                            }
                            // The resampled bitmap is recycled only after flattenBitmap has copied
                            // it into the statement's bound blob.
                            resampleIconBitmap.recycle();
                        }
                    } catch (Exception e3) {
                        if (z) {
                            Log.e("Launcher.LauncherProvider", "Also failed normalizing icon " + j);
                        } else {
                            Log.e("Launcher.LauncherProvider", "Failed normalizing icon " + j, e3);
                        }
                        z = true;
                    }
                }
                sQLiteDatabase.setTransactionSuccessful();
            } catch (SQLException ignored) {
            } catch (Throwable th) {
                sQLiteDatabase.endTransaction();
                if (sQLiteStatement != null) {
                    sQLiteStatement.close();
                }
                if (cursor != null) {
                    cursor.close();
                }
                throw th;
            }
            sQLiteDatabase.endTransaction();
            if (sQLiteStatement != null) {
                sQLiteStatement.close();
            }
            if (cursor != null) {
                cursor.close();
            }
            i = 8;
        }
        // Loads a further layout resource into the existing data. The counter is initialized first
        // because the insert helpers would return id 0 with -1 stored.
        if (i < 9) {
            if (this.mMaxItemId == -1) {
                this.mMaxItemId = initializeMaxItemId(sQLiteDatabase);
            }
            loadFavorites(sQLiteDatabase, 2132148273);
            i = 9;
        }
        if (i < 12) {
            updateContactsShortcuts(sQLiteDatabase);
            i = 12;
        }
        // Creates the screens table for the first time. The screen counter starts at 0 and the
        // provider is told the data came from an old database.
        if (i < 13) {
            this.mMaxScreenId = 0L;
            LauncherProvider.markJustLoadedFromOldDb();
            addWorkspacesTable(sQLiteDatabase, false);
            i = 13;
        }
        if (i < 14) {
            sQLiteDatabase.beginTransaction();
            try {
                sQLiteDatabase.execSQL("ALTER TABLE " + LauncherProvider.TABLE_FAVORITES + " ADD COLUMN appWidgetProvider TEXT;");
                sQLiteDatabase.setTransactionSuccessful();
                i = 14;
            } catch (SQLException e6) {
                Log.e("Launcher.LauncherProvider", e6.getMessage(), e6);
            } finally {
                sQLiteDatabase.endTransaction();
            }
        }
        if (i < 15) {
            sQLiteDatabase.beginTransaction();
            try {
                sQLiteDatabase.execSQL("ALTER TABLE " + LauncherProvider.TABLE_FAVORITES + " ADD COLUMN modified INTEGER NOT NULL DEFAULT 0;");
                sQLiteDatabase.execSQL("ALTER TABLE " + LauncherProvider.TABLE_WORKSPACE_SCREENS + " ADD COLUMN modified INTEGER NOT NULL DEFAULT 0;");
                sQLiteDatabase.setTransactionSuccessful();
                i = 15;
            } catch (SQLException e7) {
                Log.e("Launcher.LauncherProvider", e7.getMessage(), e7);
            } finally {
                sQLiteDatabase.endTransaction();
            }
        }
        // Anything short of exactly version 15 discards both tables and starts over through
        // onCreate.
        if (i != 15) {
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + LauncherProvider.TABLE_FAVORITES);
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + LauncherProvider.TABLE_WORKSPACE_SCREENS);
            onCreate(sQLiteDatabase);
        }
    }

    /**
     * Stores one more than the given id. Example: with j = 10 the counter becomes 11, so the next
     * generated id is 12.
     */
    public final void updateMaxItemId(long j) {
        this.mMaxItemId = j + 1;
    }

    /**
     * Stores the given id as is, so the next generated screen id is j + 1.
     */
    public final void updateMaxScreenId(long j) {
        this.mMaxScreenId = j;
    }
}
