/*
 * Provides the helpers the other launcher tests call and end-to-end checks of the launcher itself.
 * install registers an app with the shadow package manager. start builds the Launcher activity and
 * settles background work. findItem and titles read what a workspace page or the app drawer shows.
 * The tests cover the seeded desktop and drawer; the favorites provider's insert, update and
 * delete and the requests it refuses; package add and remove broadcasts; the search page's recent
 * list; and the pruning of layout backups to the newest five.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.belnofen.s20.launcher.backup.LayoutBackupManager;
import com.example.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.SearchInfo;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * The one test app; other tests install it and compare started intents with this component.
     */
    static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Main");

    /** Installs an app with one launcher activity. */
    static void install(ComponentName component, String label) {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = component.getPackageName();
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = pkg.packageName;
        pkg.applicationInfo.nonLocalizedLabel = label;
        // Gives the package an install time, as a freshly installed package would have.
        pkg.firstInstallTime = System.currentTimeMillis();
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg.packageName;
        activity.name = component.getClassName();
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = pkg.applicationInfo;
        pm.installPackage(pkg);
        pm.addOrUpdateActivity(activity);
        // The MAIN plus LAUNCHER filter is what makes the activity count as launchable when apps
        // are queried.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, filter);
    }

    /**
     * Builds the activity through its start-up lifecycle, then settles, so the model has loaded
     * before the caller gets it.
     */
    static Launcher start() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        StartProgram.settle();
        return launcher;
    }

    /**
     * Returns the first child whose tag is an ItemInfo with this id, or null when none matches;
     * callers use the null to check that a row was removed.
     */
    static View findItem(CellLayout layout, long id) {
        ShortcutAndWidgetContainer items = layout.getShortcutsAndWidgets();
        for (int i = 0; i < items.getChildCount(); i++) {
            Object tag = items.getChildAt(i).getTag();
            if (tag instanceof ItemInfo && ((ItemInfo) tag).id == id) {
                return items.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Gives each child's title in layout order; a child without an ItemInfo tag gives "?", so the
     * list length always equals the child count.
     */
    static ArrayList<String> titles(CellLayout layout) {
        ArrayList<String> titles = new ArrayList<>();
        ShortcutAndWidgetContainer items = layout.getShortcutsAndWidgets();
        for (int i = 0; i < items.getChildCount(); i++) {
            Object tag = items.getChildAt(i).getTag();
            titles.add(tag instanceof ItemInfo ? String.valueOf(((ItemInfo) tag).title) : "?");
        }
        return titles;
    }

    /**
     * Returns the drawer's titles as a list string such as "[Mail, Notes]", in the drawer's own
     * order.
     */
    static String titles(AppsCustomizePagedView apps) {
        ArrayList<String> titles = new ArrayList<>();
        for (AppInfo app : apps.getApps()) {
            titles.add(String.valueOf(app.title));
        }
        return titles.toString();
    }

    @Test
    public void homeScreenShowsSeededDesktopAndStartsApps() throws Exception {
        install(NOTES, "Notes");
        Launcher launcher = start();
        assertEquals("[Phone, Messages, Internet, Camera]", titles(launcher.getHotseat().getLayout()).toString());
        CellLayout page = (CellLayout) launcher.mWorkspace.getChildAt(launcher.mWorkspace.currentPage);
        // Page index 0 maps to screen id 1, the id the other tests pass to getScreenWithId.
        assertEquals(1L, launcher.mWorkspace.getScreenIdForPageIndex(0));
        boolean widgetPlace = false;
        for (int i = 0; i < page.getShortcutsAndWidgets().getChildCount(); i++) {
            // |= keeps the flag true once any child holds a LauncherAppWidgetInfo.
            widgetPlace |= page.getShortcutsAndWidgets().getChildAt(i).getTag() instanceof LauncherAppWidgetInfo;
        }
        assertTrue(widgetPlace);

        launcher.showAllApps();
        AppsCustomizePagedView apps = launcher.findViewById(R.id.apps_customize_pane);
        assertEquals(View.VISIBLE, apps.getVisibility());
        assertEquals("Notes", String.valueOf(apps.getApps().get(0).title));
        // The drawer is given bounds of 720 by 1200 so its children are laid out before the first
        // one is clicked.
        apps.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 720, 1200);
        apps.getChildAt(0).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(NOTES, started.getComponent());
    }

    @Test
    public void desktopDatabaseIsSeededAndEditedThroughTheProvider() throws Exception {
        install(NOTES, "Notes");
        Launcher launcher = start();
        Context context = RuntimeEnvironment.getApplication();
        // The first start must have created the database and written the default settings checked
        // next.
        assertTrue(context.getDatabasePath("launcher.db").exists());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        assertTrue(prefs.getBoolean("pref_dock_enable_dock", false));
        assertEquals(5, prefs.getInt("pref_drawer_grid_column", 0));

        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The provider needs an explicit _id; the next test shows that an insert without one
        // returns null.
        values.put("_id", 1000);
        values.put("itemType", LauncherSettings$Favorites.ITEM_TYPE_APPLICATION);
        values.put("container", LauncherSettings$Favorites.CONTAINER_DESKTOP);
        values.put("screen", 1);
        values.put("cellX", 1);
        values.put("cellY", 3);
        values.put("spanX", 1);
        values.put("spanY", 1);
        // The launch intent is stored as its URI string, which the loader turns back into the
        // Notes shortcut.
        values.put("intent", AppInfo.makeLaunchIntent(NOTES).toUri(0));
        Uri row = cr.insert(LauncherSettings$Favorites.CONTENT_URI, values);
        assertNotNull(row);
        // The loader rebuilds the desktop from the database, so the inserted row appears as a
        // BubbleTextView titled from the installed app.
        launcher.getModel().startLoader();
        StartProgram.settle();
        View notes = findItem(launcher.mWorkspace.getScreenWithId(1), 1000);
        assertEquals("Notes", ((BubbleTextView) notes).getText().toString());

        ContentValues moved = new ContentValues();
        moved.put("cellX", 2);
        // An update through a row URI changes exactly one row; the query below confirms cellX went
        // from 1 to 2.
        assertEquals(1, cr.update(LauncherSettings$Favorites.getContentUri(1000), moved, null, null));
        try (Cursor c = cr.query(LauncherSettings$Favorites.CONTENT_URI, new String[]{"cellX"}, "_id=?", new String[]{"1000"}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(2, c.getInt(0));
        }
        // After the delete and a reload, findItem returns null for row 1000.
        assertEquals(1, cr.delete(LauncherSettings$Favorites.getContentUri(1000), null, null));
        launcher.getModel().startLoader();
        StartProgram.settle();
        assertNull(findItem(launcher.mWorkspace.getScreenWithId(1), 1000));
    }

    @Test
    public void providerRefusesRowsWithoutIdAndSelectionsOnRowUris() throws Exception {
        start();
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("title", "no id");
        // Without _id the insert is refused and gives null instead of a row URI.
        assertNull(cr.insert(LauncherSettings$Favorites.CONTENT_URI, values));
        // A row URI combined with a selection is refused: update returns 0 and query returns null.
        assertEquals(0, cr.update(LauncherSettings$Favorites.getContentUri(2), values, "title=?", new String[]{"x"}));
        assertNull(cr.query(LauncherSettings$Favorites.getContentUri(2), null, "title=?", new String[]{"x"}, null));
        ContentValues[] rows = {new ContentValues(), new ContentValues()};
        rows[0].put("_id", 2000);
        rows[1].put("_id", 2000);
        // The second row repeats the key: the whole batch is rolled back.
        assertEquals(0, cr.bulkInsert(LauncherSettings$Favorites.CONTENT_URI, rows));
        // No row with _id 2000 remains, so the first row of the batch was undone too.
        try (Cursor c = cr.query(LauncherSettings$Favorites.CONTENT_URI, null, "_id=2000", null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void failedQueryKeepsTheDesktopRows() throws Exception {
        start();
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        try {
            // An unknown column makes the query throw SQLiteException; fail() catches the case
            // where it does not throw.
            cr.query(LauncherSettings$Favorites.CONTENT_URI, new String[]{"noSuchColumn"}, null, null, null);
            fail();
        } catch (SQLiteException expected) {
        }
        // The seeded rows are still there after the failed query.
        try (Cursor c = cr.query(LauncherSettings$Favorites.CONTENT_URI, null, null, null, null)) {
            assertTrue(c.getCount() > 0);
        }
    }

    @Test
    public void appListFollowsPackageBroadcasts() throws Exception {
        Launcher launcher = start();
        AppsCustomizePagedView apps = launcher.findViewById(R.id.apps_customize_pane);
        // No app is installed yet, so the drawer starts empty.
        assertTrue(apps.getApps().isEmpty());
        install(NOTES, "Notes");
        Context context = RuntimeEnvironment.getApplication();
        // The test sends the package-added broadcast itself, with a package: URI naming the app.
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
        StartProgram.settle();
        assertEquals(1, apps.getApps().size());
        // Both the drawer view and the model's background list hold the one new app.
        assertEquals(1, launcher.getModel().mBgAllAppsList.data.size());
        // A new app also gets an icon in the first free cell of the desktop.
        ItemInfo icon = null;
        ShortcutAndWidgetContainer page = launcher.mWorkspace.getScreenWithId(1).getShortcutsAndWidgets();
        for (int i = 0; i < page.getChildCount(); i++) {
            ItemInfo item = (ItemInfo) page.getChildAt(i).getTag();
            if ("Notes".equals(String.valueOf(item.title))) {
                icon = item;
            }
        }
        // Column 0, row 2 is the first cell left free on screen 1 by the seeded items.
        assertEquals("0,2", icon.cellX + "," + icon.cellY);
        // Unless the setting says no.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("pref_add_new_apps_icon_to_desktop", false).commit();
        install(new ComponentName("com.example.mail", "com.example.mail.Main"), "Mail");
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.mail")));
        StartProgram.settle();
        // Mail still reaches the drawer and is listed before Notes.
        assertEquals("[Mail, Notes]", titles(apps));
        assertFalse(titles(launcher.mWorkspace.getScreenWithId(1)).contains("Mail"));

        // Both packages leave the package manager before the removal broadcasts are sent, so the
        // refresh that follows finds neither app.
        shadowOf(context.getPackageManager()).deletePackage("com.example.mail");
        shadowOf(context.getPackageManager()).removeActivity(new ComponentName("com.example.mail", "com.example.mail.Main"));
        shadowOf(context.getPackageManager()).deletePackage("com.example.notes");
        shadowOf(context.getPackageManager()).removeActivity(NOTES);
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.mail")));
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.notes")));
        StartProgram.settle();
        assertTrue(apps.getApps().isEmpty());
        assertTrue(launcher.getModel().mBgAllAppsList.data.isEmpty());
    }

    @Test
    public void searchPageGetsNewAppsAndRecommendations() throws Exception {
        install(NOTES, "Notes");
        Launcher launcher = start();
        LauncherApplication app = (LauncherApplication) launcher.getApplication();
        // Polls up to 500 times, 10 ms apart (about five seconds), draining the main looper each
        // time, until the recent list has been filled.
        for (int i = 0; i < 500 && app.getRecentApps().isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ArrayList<String> titles = new ArrayList<>();
        for (SearchInfo info : app.getRecentApps()) {
            titles.add(info.title.toString());
        }
        // Without Play Store the store entry opens the weather screen.
        assertEquals("[Notes, Themes, Wallpapers, Store, Battery]", titles.toString());
        assertEquals(NOTES, app.getRecentApps().get(0).intent.getComponent());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The search activity shows the same five entries.
        assertEquals(5, search.itemAdapter.getItemCount());
        // Start-up bookkeeping ran on the first start.
        assertEquals(64, PreferenceManager.getDefaultSharedPreferences(launcher).getInt("key_primary_version", 0));
    }

    @Test
    public void layoutBackupsKeepTheNewestFive() throws Exception {
        Launcher launcher = start();
        SharedPreferences backups = launcher.getSharedPreferences("layout_backups", 0);
        // The first start alone leaves exactly one backup, whose text includes the container value
        // the next assert looks for.
        assertEquals(1, backups.getAll().size());
        String firstKey = backups.getAll().keySet().iterator().next();
        String first = backups.getString(firstKey, "");
        assertTrue(first, first.contains("\"container\":-100"));
        ArrayList<String> created = new ArrayList<>(backups.getAll().keySet());
        for (int i = 0; i < 6; i++) {
            // The clock moves one second before each backup; the test relies on each backup
            // getting a new key, which the count of 7 checks.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            new LayoutBackupManager(launcher).createBackup();
            for (String key : backups.getAll().keySet()) {
                if (!created.contains(key)) {
                    created.add(key);
                }
            }
        }
        // One backup from start plus six made here gives 7 keys. Only indices 2 to 6, the newest
        // five, are still stored, so the two oldest were dropped.
        assertEquals(7, created.size());
        assertEquals(new java.util.HashSet<>(created.subList(2, 7)), backups.getAll().keySet());
    }
}
