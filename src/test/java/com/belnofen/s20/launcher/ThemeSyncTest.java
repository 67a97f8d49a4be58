/*
 * Plays the theme app's provider to test how the launcher pulls an applied theme. The provider
 * answers queries for the applied theme and its icon list, serves a zip holding the icon image,
 * and records the launcher's acknowledgement call. Without the provider registered, the pull
 * reports false. With it, the pull names the theme file after the theme id and redraws the app's
 * icon from the archive.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.belnofen.s20.launcher.setting.data.SettingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.ThemeSyncHelper;

/** The theme app's provider, as the launcher reads it: one applied theme with one app icon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeSyncTest {
    /**
     * Public and static so Robolectric can create it through a no-argument constructor without a
     * test instance.
     */
    public static class ThemeAppProvider extends ContentProvider {
        /**
         * Set by call and read by the test after the pull.
         */
        boolean acked;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A path ending in "/applied" gets the one applied theme, with id 7. Every other query
            // gets the icon list, which maps the Notes component to an entry path inside the zip.
            if (uri.getPath().endsWith("/applied")) {
                MatrixCursor c = new MatrixCursor(new String[]{"_id", "name", "author", "applied"});
                c.addRow(new Object[]{7, "Pink", "me", 0});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{"component", "file", "mask"});
            c.addRow(new Object[]{LauncherTest.NOTES.flattenToString(), "icons/notes.png", 0});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // Builds the archive afresh on each open, with one 16 by 16 image filled with a
                // single colour. The image sits under the same path as the query's file column, so
                // the icon the launcher extracts can be recognised by that colour.
                File zip = new File(getContext().getCacheDir(), "theme-7.zip");
                Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
                icon.eraseColor(0xFFFF00FF);
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                    out.putNextEntry(new ZipEntry("icons/notes.png"));
                    icon.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.closeEntry();
                }
                return ParcelFileDescriptor.open(zip, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // True only for the launcher_ack method naming the applied theme's id 7; a later call
            // of any other kind resets it to false.
            acked = "launcher_ack".equals(method) && extras.getLong("theme_id") == 7;
            return new Bundle();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void withoutTheThemeAppNothingIsApplied() throws Exception {
        LauncherTest.start();
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(ThemeSyncHelper.pullAndApplyTheme(context));
        // The theme package setting stays empty when no theme was applied.
        assertEquals("", SettingData.getThemePackageName(context));
    }

    @Test
    public void appliedThemeGivesAppsItsIcons() throws Exception {
        LauncherTest.install(LauncherTest.NOTES, "Notes");
        Launcher launcher = LauncherTest.start();
        // Registers the provider under the authority the launcher queries; the first test runs
        // without this, so its pull finds no provider.
        ThemeAppProvider provider = Robolectric.setupContentProvider(ThemeAppProvider.class, "com.xtheme.provider");
        Context context = RuntimeEnvironment.getApplication();

        assertTrue(ThemeSyncHelper.pullAndApplyTheme(context));
        // Waits for the launcher's loader and main thread, so the icons are reloaded before they
        // are read.
        StartProgram.settle();
        // The file name carries the applied theme's id 7.
        assertEquals("xtheme_7", SettingData.getThemeFileName(context));
        assertTrue(provider.acked);
        Bitmap icon = launcher.mDrawerShowApps.get(0).iconBitmap;
        // The centre pixel matching the colour painted in openFile shows that the drawer's first
        // app took its icon from the theme archive.
        assertEquals(0xFFFF00FF, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
    }
}
