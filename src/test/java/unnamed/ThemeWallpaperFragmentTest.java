package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.belnofen.s20.launcher.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import wallpaperserver.WallpaperServer;

/** The theme & wallpaper screen in its host, the customization picker. */
@RunWith(RobolectricTestRunner.class)
public class ThemeWallpaperFragmentTest {
    final Context context = RuntimeEnvironment.getApplication();

    /** Installs an icon pack app: one activity that answers the icon pack action. */
    void installIconPack(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Icons";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = info.applicationInfo;
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getPackageManager()).addOrUpdateActivity(activity);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(new ComponentName(pkg, activity.name), new IntentFilter("org.adw.launcher.THEMES"));
    }

    /** Lets the icon pack manager's executor and the main thread finish their work. */
    static void settle() throws Exception {
        for (int i = 0; i < 3; i++) {
            IconPackManager.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static ThemeWallpaperFragment open() throws Exception {
        CustomizationPickerActivity picker = Robolectric.buildActivity(CustomizationPickerActivity.class).setup().get();
        settle();
        View root = picker.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        return (ThemeWallpaperFragment) picker.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * The icon pack section lists "Default" and the installed pack; the pack picked and the screen's
     * Apply (ViewActionListener kind 5) store it as the applied pack and tell the launcher.
     */
    @Test
    public void pickingAnIconPackAndApplyingStoresIt() throws Exception {
        installIconPack("com.example.neonicons", "Neon Icons");
        ThemeWallpaperFragment fragment = open();
        View section = fragment.iconPackOption.iconPackSectionView;
        assertNotNull(findText(section, "Default"));
        View pack = findText(section, "Neon Icons");
        pack.performClick();
        assertEquals("com.example.neonicons", fragment.iconPackOption.pickerState.packConfig.packageName);

        fragment.toolbar.getMenu().findItem(R.id.action_apply).getActionView().performClick();
        settle();
        String applied = context.getSharedPreferences("icon_pack_prefs", 0).getString("selected_icon_pack", "");
        assertTrue(applied, applied.contains("com.example.neonicons"));
        Intent told = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("apply_icon_pack", told.getAction());
    }

    /** The wallpaper section's feed takes the live wallpapers of the catalogue server (WallpaperConfigTask). */
    @Test
    public void wallpaperSectionLoadsTheCatalogue() throws Exception {
        HttpServer server = WallpaperServer.start(0, WallpaperServer.DATA);
        try {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("live_wallpaper_cfg_url",
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/livewpcfg.php?p=livewpapp").commit();
            ThemeWallpaperFragment fragment = open();
            WallpaperSectionController wallpapers = fragment.wallpaperSection;
            for (int i = 0; i < 500 && wallpapers.feedView.wallpaperItems.isEmpty(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(4, wallpapers.feedView.wallpaperItems.size());
        } finally {
            server.stop(0);
        }
    }
}
