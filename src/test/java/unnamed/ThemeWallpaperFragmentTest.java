/*
 * Runs the theme and wallpaper fragment inside CustomizationPickerActivity against fake installed
 * apps, a fake icon pack and a local catalogue server. The helpers install packages into the
 * shadow PackageManager, give the pack Resources whose appfilter maps WHATSAPP to a red drawable,
 * read the centre pixel of a desktop icon, and settle background work in rounds. open builds the
 * picker, settles it and lays out its decor view at 1080x2340 so section views have sizes and take
 * clicks. The tests apply a pack, apply Default, load wallpapers and rebuild the set-wallpaper
 * dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Xml;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.belnofen.s20.launcher.CellLayout;
import com.belnofen.s20.launcher.ItemInfo;
import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.launcher.LauncherModel;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.ShortcutAndWidgetContainer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;

import java.util.concurrent.TimeUnit;

import wallpaperserver.WallpaperServer;

/** The theme & wallpaper screen in its host, the customization picker. */
@RunWith(RobolectricTestRunner.class)
public class ThemeWallpaperFragmentTest {
    /**
     * The same component serves as a launchable app on the desktop and as the target named in the
     * pack's appfilter.
     */
    static final ComponentName WHATSAPP = new ComponentName("com.whatsapp", "com.whatsapp.Main");
    /**
     * The pack's package name, which is also the key for its fake Resources.
     */
    static final String PACK = "com.example.neonicons";
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * MAIN plus LAUNCHER is the filter that makes an activity show as a launchable app.
     */
    static IntentFilter launcherFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        return filter;
    }

    /** Installs an app with one activity that answers the intent filter. */
    void install(ComponentName component, String label, IntentFilter filter) {
        // Package, application and activity info share one package name and label, and the
        // activity points at the application info, so lookups report the same label.
        PackageInfo info = new PackageInfo();
        info.packageName = component.getPackageName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = info.packageName;
        activity.name = component.getClassName();
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = info.applicationInfo;
        // The package is installed first, then the activity and its filter are added under it.
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getPackageManager()).addOrUpdateActivity(activity);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Installs an icon pack app: one activity that answers the icon pack action. */
    void installIconPack(String pkg, String label) {
        // Icon packs are found by the org.adw.launcher.THEMES action. The pack's activity is named
        // pkg + ".Icons".
        install(new ComponentName(pkg, pkg + ".Icons"), label, new IntentFilter("org.adw.launcher.THEMES"));
    }

    /** The icon pack app's resources: its appfilter gives WhatsApp a red icon. */
    Resources packResources() {
        // A Resources built on the test app's assets and display settings. Only the three
        // overridden lookups give pack-specific results.
        return new Resources(context.getAssets(), context.getResources().getDisplayMetrics(), context.getResources().getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String pkg) {
                // "appfilter" maps to id 1, "neon_whatsapp" to 2, and any other name to 0,
                // Android's value for a resource that is not found.
                return name.equals("appfilter") ? 1 : name.equals("neon_whatsapp") ? 2 : 0;
            }

            @Override
            public XmlResourceParser getXml(int id) {
                try {
                    XmlPullParser parser = Xml.newPullParser();
                    // A one-item appfilter pairing the flattened WHATSAPP component, in
                    // ComponentInfo{...} form, with the drawable name neon_whatsapp.
                    parser.setInput(new StringReader("<resources><item component=\"ComponentInfo{" + WHATSAPP.flattenToString()
                            + "}\" drawable=\"neon_whatsapp\"/></resources>"));
                    // Xml.newPullParser gives a plain XmlPullParser, so a dynamic proxy presents
                    // it as an XmlResourceParser. close returns null without forwarding, and every
                    // other call goes to the parser.
                    return (XmlResourceParser) Proxy.newProxyInstance(XmlResourceParser.class.getClassLoader(), new Class[]{XmlResourceParser.class},
                            (proxy, method, args) -> method.getName().equals("close") ? null : method.invoke(parser, args));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public Drawable getDrawable(int id, Theme theme) {
                // Every drawable id resolves to solid red, which is the colour the desktop icon
                // should take once the pack applies.
                return new ColorDrawable(Color.RED);
            }
        };
    }

    static int desktopIconColor(Launcher launcher, String title) {
        // Searches only the first workspace page, matching views whose ItemInfo tag has the given
        // title.
        ShortcutAndWidgetContainer items = ((CellLayout) launcher.mWorkspace.getChildAt(0)).getShortcutsAndWidgets();
        for (int i = 0; i < items.getChildCount(); i++) {
            Object tag = items.getChildAt(i).getTag();
            if (tag instanceof ItemInfo && title.equals(String.valueOf(((ItemInfo) tag).title))) {
                // Compound drawable index 1 is the top one, the icon above the label. Its centre
                // pixel gives the icon's colour.
                Bitmap icon = ((BitmapDrawable) ((TextView) items.getChildAt(i)).getCompoundDrawables()[1]).getBitmap();
                return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
            }
        }
        // Fails the test when no view on the first page has the title.
        throw new AssertionError(title + " is not on the desktop");
    }

    /** Lets the icon pack manager's executor and the main thread finish their work. */
    static void settle() throws Exception {
        // Three rounds, because work finishing on one queue can post more onto another. Each round
        // waits for the icon pack executor (a TimeoutException after 20 s), for the launcher
        // worker (await just returns after 20 s), and then runs main-looper tasks due within one
        // second.
        for (int i = 0; i < 3; i++) {
            IconPackManager.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
            CountDownLatch loaded = new CountDownLatch(1);
            LauncherModel.runOnWorkerThread(loaded::countDown);
            loaded.await(20, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /**
     * Searches depth-first and returns the first match or null. contentEquals compares the text's
     * characters even when it is a styled CharSequence.
     */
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
        // Exact measure specs force a 1080x2340 layout, because views inside the picker have no
        // size until measured and laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        // The picker hosts the fragment in android.R.id.content.
        return (ThemeWallpaperFragment) picker.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * The icon pack section lists "Default" and the installed pack; the pack picked and the screen's
     * Apply (ViewActionListener kind 5) store it as the applied pack, and the launcher draws the
     * desktop's icons from it.
     */
    @Test
    public void anIconPackPickedAndAppliedDrawsTheDesktopIcons() throws Exception {
        install(WHATSAPP, "WhatsApp", launcherFilter());
        installIconPack(PACK, "Neon Icons");
        // The shadow's static resources map is keyed by package, so lookups for PACK get the fake
        // Resources.
        ShadowPackageManager.resources.put(PACK, packResources());
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        settle();
        // Before anything is applied, the desktop icon must not already be red, or the last
        // assertion would prove nothing.
        assertNotEquals(Color.RED, desktopIconColor(launcher, "WhatsApp"));

        ThemeWallpaperFragment fragment = open();
        View section = fragment.iconPackOption.iconPackSectionView;
        assertNotNull(findText(section, "Default"));
        findText(section, "Neon Icons").performClick();
        fragment.toolbar.getMenu().findItem(R.id.action_apply).getActionView().performClick();
        settle();

        // The preference defaults to "", so contains fails unless a pack was stored.
        String applied = context.getSharedPreferences("icon_pack_prefs", 0).getString("selected_icon_pack", "");
        assertTrue(applied, applied.contains(PACK));
        assertEquals(Color.RED, desktopIconColor(launcher, "WhatsApp"));
    }

    /** "Default" (the empty icon pack) picked and applied is reported once: one "Apply success" toast. */
    @Test
    public void theDefaultIconPackAppliedIsReportedOnce() throws Exception {
        installIconPack(PACK, "Neon Icons");
        ThemeWallpaperFragment fragment = open();
        findText(fragment.iconPackOption.iconPackSectionView, "Default").performClick();
        // Picking "Default" should leave an EmptyIconPackOption as the picker state.
        assertTrue(fragment.iconPackOption.pickerState instanceof EmptyIconPackOption);
        fragment.toolbar.getMenu().findItem(R.id.action_apply).getActionView().performClick();
        settle();

        // Exactly one toast should be shown, even though the apply path crosses several queues.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Apply success", ShadowToast.getTextOfLatestToast());
    }

    /** The wallpaper section's feed takes the live wallpapers of the catalogue server (WallpaperConfigTask). */
    @Test
    public void wallpaperSectionLoadsTheCatalogue() throws Exception {
        // Port 0 lets the system pick a free port, and getAddress reports the port actually bound.
        HttpServer server = WallpaperServer.start(0, WallpaperServer.DATA);
        try {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("live_wallpaper_cfg_url",
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/livewpcfg.php?p=livewpapp").commit();
            ThemeWallpaperFragment fragment = open();
            WallpaperSectionController wallpapers = fragment.wallpaperSection;
            // Polls up to 500 times, 20 ms apart (about ten seconds), idling the main looper until
            // the feed has items.
            for (int i = 0; i < 500 && wallpapers.feedView.wallpaperItems.isEmpty(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(4, wallpapers.feedView.wallpaperItems.size());
        } finally {
            // The server is stopped with no delay in finally, so a failed assertion does not leave
            // it bound.
            server.stop(0);
        }
    }

    /** The set-wallpaper dialog whose options change while it shows is made again with them. */
    @Test
    public void setWallpaperDialogShowsItsChangedOptions() throws Exception {
        ThemeWallpaperFragment fragment = open();
        ThemePresenter dialog = new ThemePresenter();
        dialog.titleRes = R.string.set_wallpaper_title;
        dialog.show(fragment.getParentFragmentManager(), "set_wallpaper_dialog");
        ShadowLooper.idleMainLooper();
        // Changing the options while the dialog shows and refreshing should rebuild it with a
        // one-entry list.
        dialog.optionsEnabled = false;
        dialog.refreshOptions();
        ShadowLooper.idleMainLooper();
        AlertDialog shown = (AlertDialog) dialog.getDialog();
        assertTrue(shown.isShowing());
        assertEquals(1, shown.getListView().getCount());
    }
}
