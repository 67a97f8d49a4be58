/*
 * Tests for the activity that asks for confirmation and then applies either a launcher style or an
 * installed icon theme. Each test starts the activity with intent extras naming what to apply,
 * presses the positive view in the dialog, and reads the outcome from SettingData, the default
 * shared preferences and the shadow WallpaperManager. The theme tests first build a real theme
 * package with the aapt2 tool in a temporary folder and register it with the shadow package
 * manager, so the code under test can load its resources; those tests need aapt2 on the path and
 * the framework resources file at the linked location.
 */
package com.belnofen.s20.launcher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.setting.data.SettingData;

import android.app.WallpaperManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welrovan.theme.store.MineWallpaperView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import unnamed.TaskRunnable3;
import unnamed.ThemeWallpaperInfo;

@RunWith(RobolectricTestRunner.class)
public class IconThemeApplyActivityTest {
    static IconThemeApplyActivity start(String style) {
        Intent intent = new Intent()
                .putExtra("com.belnofen.s20.launcher.theme.EXTRA_NAME", "iOS style")
                .putExtra("com.belnofen.s20.launcher.theme.EXTRA_STYLE", style);
        // setup drives the activity to resumed, so any confirmation dialog is already showing when
        // this returns.
        return Robolectric.buildActivity(IconThemeApplyActivity.class, intent).setup().get();
    }

    @Test
    public void confirmedStyleSwitchPresetsThatStyle() {
        IconThemeApplyActivity activity = start("launcher_model_ios");
        // R.id.positive is a view in the dialog's own layout, not the standard BUTTON_POSITIVE.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("launcher_model_ios", SettingData.getLauncherModel(activity));
        // The iOS style's own defaults replace the base ones.
        assertEquals("ios", prefs.getString("pref_folder_open_style", null));
        // A column count of 4 is one of the defaults written together with the style.
        assertEquals(4, prefs.getInt("pref_drawer_grid_column", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownStyleClosesWithoutAsking() {
        IconThemeApplyActivity activity = start("launcher_model_unknown");
        // An unknown style never shows a dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
        // The stored style stays launcher_model_s10, the value it has when nothing was applied.
        assertEquals("launcher_model_s10", SettingData.getLauncherModel(activity));
    }

    /**
     * TemporaryFolder gives each test a fresh directory that is deleted afterwards, so the fixed
     * file names below do not clash between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Links a theme package whose string theme_wallpaper names its drawable, and installs it. */
    void installTheme(String pkg) throws Exception {
        // newFolder and newFile throw when a name already exists, so this can be called only once
        // per test.
        File res = tmp.newFolder("res");
        new File(res, "values").mkdirs();
        new File(res, "drawable").mkdirs();
        Files.writeString(new File(res, "values/theme.xml").toPath(),
                "<resources><string name=\"theme_wallpaper\">theme_wall</string></resources>");
        // An 8 by 6 image, so a wallpaper width of 8 later traces back to this file.
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", new File(res, "drawable/theme_wall.png"));
        File manifest = tmp.newFile("AndroidManifest.xml");
        Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + pkg + "\"/>");
        File compiled = new File(tmp.getRoot(), "res.zip");
        File apk = new File(tmp.getRoot(), "theme.apk");
        // compile turns the res folder into compiled resources; link joins them with the manifest
        // against the framework resources into an APK.
        run("aapt2", "compile", "--dir", res.getPath(), "-o", compiled.getPath());
        run("aapt2", "link", "-o", apk.getPath(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "--manifest", manifest.getPath(), compiled.getPath());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // Both source paths point at the linked APK, from which the package's resources are read.
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static void run(String... command) throws Exception {
        // inheritIO sends the tool's output to the test console; waitFor blocks until the process
        // ends, and any exit code other than 0 fails the test.
        Process process = new ProcessBuilder(command).inheritIO().start();
        assertEquals(0, process.waitFor());
    }

    @Test
    public void confirmedThemeStoresItAndSetsItsWallpaper() throws Exception {
        installTheme("com.example.icontheme");
        Intent intent = new Intent()
                .putExtra("com.belnofen.s20.launcher.theme.EXTRA_PKG", "com.example.icontheme")
                .putExtra("com.belnofen.s20.launcher.theme.EXTRA_NAME", "Neon");
        IconThemeApplyActivity activity = Robolectric.buildActivity(IconThemeApplyActivity.class, intent).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // Runs the work the click posted to the main looper before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals("com.example.icontheme", SettingData.getThemePackageName(activity));
        // FLAG_SYSTEM reads the home screen wallpaper the shadow recorded.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        assertEquals(8, wallpaper.getWidth());
        assertTrue(activity.isFinishing());
    }

    /** The "my wallpapers" list copies each installed theme's wallpaper to its file (TaskRunnable3 kind 7). */
    @Test
    public void themeWallpaperIsCopiedToItsFile() throws Exception {
        installTheme("com.example.icontheme");
        MineWallpaperView view = new MineWallpaperView(RuntimeEnvironment.getApplication());
        File file = new File(tmp.getRoot(), "wallpaper.png");
        // The list is replaced by one entry that names the theme package and the file to write.
        view.wallpapers = new ArrayList<>();
        view.wallpapers.add(new ThemeWallpaperInfo("com.example.icontheme", file.getPath()));
        // Called directly, so the copy runs on the test thread before the checks.
        new TaskRunnable3(7, view).run();
        assertTrue(file.isFile());
        assertEquals(8, BitmapFactory.decodeFile(file.getPath()).getWidth());
        // The entry is still in the list after the copy.
        assertEquals(1, view.wallpapers.size());
    }
}
