/*
 * Checks the theme screen's Apply path for a colour option. It builds the customization picker,
 * makes sure a colour section exists holding one option, taps Apply, waits on two executors and
 * the main looper, then reads the result back through the theme_settings content provider. The
 * applied option is expected as a JSON array under color_cfg, and color_enabled as "1".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.android.customization.model.color.ColorOptionProvider;
import com.android.customization.model.color.ColorSection;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.belnofen.s20.launcher.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private static String stored(Context context, String key) {
        Uri uri = Uri.parse("content://" + context.getPackageName() + ".theme_settings/" + key);
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * A colour option picked on the theme screen and its Apply (ViewActionListener kind 5):
     * TaskRunnable kind 1, on the applier's executor, turns colour on and writes the option to the
     * theme settings' color_cfg.
     */
    @Test
    public void applyingAPickedColourOptionStoresIt() throws Exception {
        CustomizationPickerActivity activity = Robolectric.buildActivity(CustomizationPickerActivity.class).setup().get();
        ThemeWallpaperFragment screen = (ThemeWallpaperFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // the screen as built without icon packs (config_enableIcons off): its colour section instead
        screen.iconPackOption = null;
        // A section is built only when the screen has none, so an existing one is kept.
        if (screen.colorSection == null) {
            screen.colorSection = new ColorSection(activity, null, null, activity, null);
        }
        ArrayList options = new ArrayList();
        // Adds an option seeded with the opaque colour 0xFF3366CC, index 0 and source
        // "home_wallpaper" to the raw list. Its first entry is then handed to the screen.
        new ColorOptionProvider(activity, activity.getPackageName()).addColorOption(0xFF3366CC, 0, false, "home_wallpaper", options);
        screen.colorSection.colorOptions.add(options.get(0));

        screen.toolbar.getMenu().findItem(R.id.action_apply).getActionView().performClick();
        // Waiting on an empty task lets work submitted earlier run first, as long as the executor
        // runs tasks in order. The settings store is then drained the same way, and the main
        // looper after that.
        ColorOptionApplier.executor.submit(() -> { }).get();
        ((ExecutorService) ColorSettingsStore.getInstance(activity).executor).submit(() -> { }).get();
        ShadowLooper.idleMainLooper();

        // Reads the first stored option. Its index is expected as "1" even though the option was
        // added with 0, and both colour sources as "1".
        JSONObject applied = new JSONArray(stored(activity, "color_cfg")).getJSONObject(0);
        assertEquals("home_wallpaper", applied.getString("android.theme.customization.color_source"));
        assertEquals("1", applied.getString("android.theme.customization.color_index"));
        assertEquals("TONAL_SPOT", applied.getString("android.theme.customization.theme_style"));
        assertEquals("1", applied.getString("android.theme.customization.color_both"));
        assertTrue(applied.getString("android.theme.customization.accent_color").length() > 0);
        assertEquals("1", stored(activity, "color_enabled"));
    }
}
