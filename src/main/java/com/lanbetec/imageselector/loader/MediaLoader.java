package com.lanbetec.imageselector.loader;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lanbetec.imageselector.entry.FolderEntry;
import com.lanbetec.imageselector.entry.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reads the device's videos or pictures from the media store on a worker thread, newest first,
 * grouped by the directory that holds them, and hands the folders to the callback on that thread.
 */
public class MediaLoader {

    public interface MediaLoadCallback {
        void onFoldersLoaded(ArrayList<FolderEntry> folders);
    }

    public static void loadVideoFolders(Context context, MediaLoadCallback callback) {
        load(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION}, callback);
    }

    public static void loadImageFolders(Context context, MediaLoadCallback callback) {
        load(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA}, callback);
    }

    private static void load(Context context, final Uri table, final String[] projection, final MediaLoadCallback callback) {
        final ContentResolver resolver = context.getApplicationContext().getContentResolver();
        new Thread(new Runnable() {
            public void run() {
                // Folders keep the order of their newest item; the key is the directory's path, so
                // two directories of the same name stay apart.
                LinkedHashMap<String, FolderEntry> folders = new LinkedHashMap<>();
                Cursor cursor = resolver.query(table, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(1);
                        if (path == null) {
                            continue;
                        }
                        File dir = new File(path).getParentFile();
                        String key = dir == null ? "" : dir.getPath();
                        FolderEntry folder = folders.get(key);
                        if (folder == null) {
                            folder = new FolderEntry(dir == null ? "/" : dir.getName());
                            folders.put(key, folder);
                        }
                        // The store gives durations in milliseconds.
                        long duration = projection.length > 2 ? cursor.getLong(2) / 1000L : 0L;
                        folder.getImages().add(new Image(path, ContentUris.withAppendedId(table, cursor.getLong(0)), duration));
                    }
                    cursor.close();
                }
                callback.onFoldersLoaded(new ArrayList<>(folders.values()));
            }
        }).start();
    }
}
