/*
 * Drives the RGB light and breath light setting screens. In each, a preset is tapped in a list and
 * values are changed. Confirm then stores them in PictureEffectPrefs, where newly made items read
 * them, and sends a broadcast for the wallpaper to reload its items.
 */
package com.tortadex.rgbLight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.R;
import com.tortadex.prefs.PictureEffectPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LightSettingsTest {

    /**
     * The list is measured and laid out first so it has child views to click. Idling the main
     * looper then runs any work the click posted.
     */
    static void tap(RecyclerView list, int position) {
        list.measure(1080, 400);
        list.layout(0, 0, 1080, 400);
        list.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns true only when the most recent broadcast is the reload action, and false when none
     * was sent.
     */
    static boolean reloadSent(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return !sent.isEmpty() && "action_changed_live_wallpaper_items".equals(sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void rgbLightPresetAndBorderTypeAreStoredAndTheWallpaperReloads() {
        Application app = RuntimeEnvironment.getApplication();
        RGBLightSettingActivity activity = Robolectric.buildActivity(RGBLightSettingActivity.class).setup().get();
        tap(activity.findViewById(R.id.rgb_light_list), 1);
        // The preview's RGB effect takes the border type live.
        assertNotNull(activity.effectView.getRgbLightRenderer());
        tap(activity.findViewById(R.id.border_type_list), 2);
        activity.findViewById(R.id.confirm).performClick();

        SharedPreferences prefs = PictureEffectPrefs.getPrefs(app);
        // The colors are kept as signed int values joined by ';' with a trailing ';'. Joining an
        // int literal such as 0xFF0D47A1 to a string gives its negative decimal form, which
        // matches the stored text.
        assertEquals(0xFF0D47A1 + ";" + 0xFF00B8D4 + ";" + 0xFF1DE9B6 + ";" + 0xFF0D47A1 + ";",
                prefs.getString("pref_marquee_colors", ""));
        assertEquals(4000, prefs.getInt("pref_marquee_cycle_time", 0));
        assertEquals(2, prefs.getInt("pref_marquee_border_type", 0));
        assertEquals(16, prefs.getInt("pref_marquee_border_width", 0));
        // The wallpaper's own item now reads the new colors.
        assertEquals(0xFF00B8D4, new RGBLightItem(-1, -1, "marquee", null, 0, 0, 0).getColors(app)[1]);
        assertTrue(reloadSent(app));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void breathLightPresetAndWidthAreStoredAndTheWallpaperReloads() {
        Application app = RuntimeEnvironment.getApplication();
        BreathLightSettingActivity activity = Robolectric.buildActivity(BreathLightSettingActivity.class).setup().get();
        tap(activity.findViewById(R.id.breath_light_list), 1);
        // Preset 1 shows three color swatches.
        assertEquals(3, ((android.widget.LinearLayout) activity.findViewById(R.id.breath_light_colors)).getChildCount());
        ((SeekBar) activity.findViewById(R.id.breath_light_width)).setProgress(60);
        // Ten or less is not taken.
        ((SeekBar) activity.findViewById(R.id.breath_light_length)).setProgress(5);
        activity.findViewById(R.id.confirm).performClick();

        assertEquals(0xFF00E676, PictureEffectPrefs.getBreathLightColors(app)[0]);
        // The width of 60 is taken from the seek bar as set.
        assertEquals(60, new BreathLightItem(-1, -1, "breath", null).getWidth(app));
        // The length of 5 is refused, so the length read stays at 0.8.
        assertEquals(0.8f, new BreathLightItem(-1, -1, "breath", null).getLength(app), 0f);
        assertTrue(reloadSent(app));
    }
}
