/*
 * Saves the workspace layout as JSON in private shared preferences and keeps only the newest five
 * backups. createBackup reads the items whose container is -100 from the favorites table, stores
 * them as a LayoutBackup under a key made from the current time with an "auto_" prefix, then calls
 * cleanOldBackups. Pruning parses every string entry in the preferences file, sorts the entries by
 * stored timestamp and removes every entry past the fifth.
 */
package com.belnofen.s20.launcher.backup;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.launcher.LauncherAppState;
import com.belnofen.s20.launcher.LauncherProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import unnamed.HashUtil;

public final class LayoutBackupManager {
    private final Gson gson;
    private final SharedPreferences prefs;

    public LayoutBackupManager(Launcher launcher) {
        // Each String value in this file is treated as a candidate backup during pruning.
        SharedPreferences sharedPreferences = launcher.getSharedPreferences("layout_backups", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        this.gson = new Gson();
    }

    /**
     * Collects parseable backups, sorts them newest first and deletes all but the five most
     * recent.
     */
    public final void cleanOldBackups() {
        SharedPreferences prefs = this.prefs;
        ArrayList arrayList = new ArrayList();
        try {
            Map<String, ?> all = prefs.getAll();
            Iterator<? extends Map.Entry<String, ?>> it = all.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (value instanceof String) {
                    // Entries that fail to parse are skipped, so they are neither listed nor
                    // pruned.
                    try {
                        Object parsed = this.gson.fromJson((String) value, TypeToken.get(LayoutBackup.class));
                        LayoutBackup layoutBackup = (LayoutBackup) parsed;
                        // isAuto depends on a case-sensitive "auto_" key prefix; itemCount comes
                        // from the parsed list.
                        arrayList.add(new BackupInfo(layoutBackup.getItems().size(), layoutBackup.getTimestamp(), key, StringsKt.startsWith(key, "auto_", false)));
                    } catch (Exception unused) {
                    }
                }
            }
            if (arrayList.size() > 1) {
                CollectionsKt.sortWith(arrayList, new BackupInfoDescendingComparator<>());
            }
        } catch (Exception e) {
            Log.e("LayoutBackupManager", "Failed to list backups", e);
        }
        // With seven backups, drop(5) leaves the two oldest, which are removed; five or fewer
        // means nothing is deleted.
        if (arrayList.size() <= 5) {
            return;
        }
        List oldBackups = CollectionsKt.drop(arrayList, 5);
        SharedPreferences.Editor editor = prefs.edit();
        Iterator backupIterator = oldBackups.iterator();
        while (backupIterator.hasNext()) {
            editor.remove(((BackupInfo) backupIterator.next()).getId());
        }
        editor.apply();
    }

    public final void createBackup() {
        // One time value serves as both the key suffix and the stored timestamp, so the key and
        // the JSON agree.
        long currentTime = System.currentTimeMillis();
        String backupId = HashUtil.prefixedTimestamp(currentTime, "auto_");
        try {
            LauncherProvider launcherProvider = LauncherAppState.getLauncherProvider();
            // A missing provider is thrown as an exception, caught below, logged with the backup
            // id, then rethrown.
            if (launcherProvider == null) {
                throw new RuntimeException("LauncherProvider not available");
            }
            SQLiteDatabase writableDatabase = launcherProvider.mOpenHelper.getWritableDatabase();
            ArrayList arrayList = new ArrayList();
            // Only rows with container -100 are read; the column order fixes the indices used in
            // the loop.
            Cursor cursor = writableDatabase.query("favorites", new String[]{"_id", "itemType", "container", "screen", "cellX", "cellY", "spanX", "spanY"}, "container = ?", new String[]{"-100"}, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    arrayList.add(new ItemInfoSnapshot(cursor.getLong(0), cursor.getInt(1), cursor.getLong(2), cursor.getLong(3), cursor.getInt(4), cursor.getInt(5), cursor.getInt(6), cursor.getInt(7)));
                }
            } catch (Throwable t) {
                // Closes the cursor before rethrowing
                CloseableKt.closeFinally(cursor, t);
                throw t;
            }
            // On the normal path the cursor is closed here, before building the backup.
            cursor.close();
            LayoutBackup layoutBackup = new LayoutBackup(currentTime, arrayList);
            SharedPreferences.Editor editor = this.prefs.edit();
            String json = this.gson.toJson(layoutBackup);
            // apply updates the in-memory preferences at once, so the getAll inside
            // cleanOldBackups already includes the new backup when counting.
            editor.putString(backupId, json).apply();
            cleanOldBackups();
        } catch (Exception e) {
            Log.e("LayoutBackupManager", "Failed to create backup: id=" + backupId, e);
            // Rethrowing after logging means callers still see the failure.
            throw e;
        }
    }
}
