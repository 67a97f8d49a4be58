/*
 * Pulls the currently selected theme from an external theme content provider and installs it as
 * the launcher theme. pullAndApplyTheme reads the applied theme row, streams the theme archive
 * through a cache file into a theme directory using unzip, then reads icon and mask mappings and
 * hands them to ThemeUtil together with that directory. It records the theme in SettingData and
 * may reload the launcher model on its worker thread while blocking for the result. Finally it
 * acknowledges the theme to the provider when the provider had not marked it applied. Query,
 * download and extraction failures return false rather than throw.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.belnofen.s20.launcher.LauncherAppState;
import com.belnofen.s20.launcher.LauncherModel;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.theme.ThemeUtil;
import com.belnofen.s20.launcher.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class ThemeSyncHelper {
    public static final Uri themesUri = Uri.parse("content://com.xtheme.provider/v1/themes");
    public static final Uri appliedThemeUri = Uri.parse("content://com.xtheme.provider/v1/themes/applied");
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static volatile boolean loading = false;

    /**
     * Extracts every entry of zipFile below destDir and returns true only when all entries were
     * written. An entry whose normalized path falls outside destDir, or any I/O error, ends
     * extraction with false, and files already written stay on disk. Existing files with the same
     * names are overwritten.
     */
    public static boolean unzip(File zipFile, File destDir) {
        try {
            ZipFile zip = new ZipFile(zipFile);
            try {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    File dest = new File(destDir, entry.getName());
                    // Reject entries that would land outside the destination directory
                    if (!dest.toPath().normalize().startsWith(destDir.toPath())) {
                        zip.close();
                        return false;
                    } else if (entry.isDirectory()) {
                        dest.mkdirs();
                    } else {
                        dest.getParentFile().mkdirs();
                        InputStream inputStream = zip.getInputStream(entry);
                        try {
                            try (OutputStream outputStream = new FileOutputStream(dest)) {
                                byte[] buffer = new byte[8192];
                                while (true) {
                                    int length = inputStream.read(buffer);
                                    if (length <= 0) {
                                        break;
                                    }
                                    outputStream.write(buffer, 0, length);
                                }
                            }
                        } catch (Throwable th) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        inputStream.close();
                    }
                }
                zip.close();
                return true;
            } catch (Throwable th3) {
                try {
                    zip.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true once the archive was extracted and the settings updated. Returns false when
     * there is no usable applied theme, when the archive is missing, empty or fails to extract, or
     * when the launcher reload times out, fails or is interrupted. Blocks the calling thread for
     * up to 15 seconds while waiting for the reload.
     */
    public static boolean pullAndApplyTheme(final Context context) {
        long zipSize;
        Cursor cursor = null;
        AppliedThemeInfo appliedTheme = null;
        try {
            cursor = context.getContentResolver().query(appliedThemeUri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Column 0 holds the theme id and column 3 an applied flag where only 1
                        // means applied, and only the first row is read.
                        long themeId = cursor.getLong(0);
                        boolean applied = cursor.getInt(3) == 1;
                        AppliedThemeInfo info = new AppliedThemeInfo();
                        info.id = themeId;
                        info.applied = applied;
                        appliedTheme = info;
                    }
                } catch (Throwable e) {
                    try {
                        cursor.close();
                    } catch (Throwable e2) {
                        e.addSuppressed(e2);
                    }
                    throw e;
                }
                cursor.close();
            }
        } catch (Throwable e) {
            appliedTheme = null;
        }
        if (appliedTheme == null) {
            // Without an applied theme, the provider icon mappings are cleared before returning.
            ThemeUtil.setProviderMappings(null, null, null);
            return false;
        }
        final boolean finalApplied = appliedTheme.applied;
        final long id = appliedTheme.id;
        if (id <= 0) {
            ThemeUtil.setProviderMappings(null, null, null);
            return false;
        }
        final boolean needApply = finalApplied;
        String fileName = Settings.join(id, "xtheme_");
        // reapply is true when the saved file name or package name differs from this theme's
        // values.
        boolean reapply = !fileName.equals(SettingData.getThemeFileName(context)) || !"xtheme".equals(SettingData.getThemePackageName(context));
        final File themeDir = new File(FileUtil.getThemePath(), fileName);
        // The archive is staged in one fixed cache file, which the finally block deletes whether
        // or not the copy succeeded.
        File tempZip = new File(context.getCacheDir(), "xtheme_pull.zip");
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(Uri.parse(buildThemeZipUrl(id)));
            if (inputStream != null) {
                try {
                    OutputStream outputStream = new FileOutputStream(tempZip);
                    zipSize = 0;
                    try {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int length = inputStream.read(buffer);
                            if (length <= 0) {
                                break;
                            }
                            outputStream.write(buffer, 0, length);
                            // zipSize counts the copied bytes. For example, reads of 8192, 8192
                            // and 100 give 16484.
                            zipSize += length;
                        }
                    } catch (Throwable e) {
                        try {
                            outputStream.close();
                        } catch (Throwable e2) {
                            e.addSuppressed(e2);
                        }
                        throw e;
                    }
                    outputStream.close();
                    if (!unzip(tempZip, themeDir)) {
                        zipSize = -1;
                    }
                } catch (Throwable e3) {
                    try {
                        inputStream.close();
                    } catch (Throwable e4) {
                        e3.addSuppressed(e4);
                    }
                    throw e3;
                }
                inputStream.close();
            } else {
                zipSize = -1;
            }
        } catch (SecurityException e) {
            zipSize = -1;
        } catch (Exception e) {
            zipSize = -1;
        } finally {
            tempZip.delete();
        }
        // Covers -1 for any failure and 0 for an empty stream, and in both cases the settings and
        // mappings are left unchanged.
        if (zipSize <= 0) {
            return false;
        }
        HashMap<String, String> iconMap = new HashMap<>();
        HashMap<String, String> maskMap = new HashMap<>();
        try {
            // Icon rows come from the theme's icons path. Failures here are swallowed, so the
            // theme is still installed with whatever mappings were read.
            cursor = context.getContentResolver()
                    .query(Uri.parse("content://com.xtheme.provider/v1/themes/" + id + "/icons"), null, null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String componentKey = cursor.getString(0);
                        String iconFile = cursor.getString(1);
                        int flag = cursor.getInt(2);
                        if (componentKey != null && iconFile != null) {
                            // Flag 1 sends a row to the mask map and any other value to the icon
                            // map. Rows with a null key or file are skipped, and a repeated key
                            // keeps its last file.
                            if (flag == 1) {
                                maskMap.put(componentKey, iconFile);
                            } else {
                                iconMap.put(componentKey, iconFile);
                            }
                        }
                    }
                } catch (Throwable e) {
                    try {
                        cursor.close();
                    } catch (Throwable e2) {
                        e.addSuppressed(e2);
                    }
                    throw e;
                }
                cursor.close();
            }
        } catch (Throwable e) {
        }
        // Read before the new mappings are installed, so it reflects ThemeUtil's state prior to
        // this call.
        final boolean providerReady = ThemeUtil.isProviderThemeLoaded(themeDir.getPath());
        ThemeUtil.setProviderMappings(iconMap, maskMap, themeDir.getPath());
        SettingData.setThemeFileName(context, fileName);
        SettingData.setThemePackageName(context, "xtheme");
        SettingData.setThemeAppName(context, "X Theme");
        SettingData.setPrefHadChangeTheme(context, true);
        // The launcher reloads unless ThemeUtil already had this directory loaded, the provider
        // marks the theme applied and the settings already named it.
        if (!providerReady || !needApply || reapply) {
            LauncherAppState app = LauncherAppState.INSTANCE.getNoCreate();
            // When the launcher app state has not been created, no reload is done and the method
            // goes on to the acknowledgement.
            if (app != null) {
                final AtomicBoolean loaded = new AtomicBoolean(false);
                CountDownLatch loadDone = new CountDownLatch(1);
                LauncherModel.runOnWorkerThread(new WorkerLatchRunnable(app, loaded, loadDone, 19));
                // Wait up to 15 seconds for the worker task to finish
                try {
                    // The latch reaching zero is taken as the worker finishing and the flag as its
                    // success. Settings written above are kept even when this returns false.
                    if (!loadDone.await(15, TimeUnit.SECONDS)) {
                        return false;
                    }
                    if (!loaded.get()) {
                        return false;
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
                // After a successful reload, the follow-up runnable is posted to the main thread
                // rather than run on this one.
                new Handler(Looper.getMainLooper()).post(new MainThreadRunnable(5, app));
            }
        }
        // Only themes the provider had not marked applied are acknowledged, through the provider's
        // launcher_ack method with the id and a true result. The returned bundle is discarded.
        if (!needApply) {
            Bundle extras = new Bundle();
            extras.putLong("theme_id", id);
            extras.putBoolean("ack_result", true);
            Objects.toString(context.getContentResolver().call(themesUri, "launcher_ack", null, extras));
        }
        return true;
    }

    public static String buildThemeZipUrl(long themeId) {
        // Builds the content URI of a theme's archive. For example, id 42 ends in
        // themes/42/files/theme.zip.
        return "content://com.xtheme.provider/v1/themes/" + themeId + "/files/theme.zip";
    }
}
