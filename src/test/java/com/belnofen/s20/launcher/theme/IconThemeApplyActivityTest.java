package com.belnofen.s20.launcher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.setting.data.SettingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IconThemeApplyActivityTest {
    static IconThemeApplyActivity start(String style) {
        Intent intent = new Intent()
                .putExtra("com.belnofen.s20.launcher.theme.EXTRA_NAME", "iOS style")
                .putExtra("com.belnofen.s20.launcher.theme.EXTRA_STYLE", style);
        return Robolectric.buildActivity(IconThemeApplyActivity.class, intent).setup().get();
    }

    @Test
    public void confirmedStyleSwitchPresetsThatStyle() {
        IconThemeApplyActivity activity = start("launcher_model_ios");
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("launcher_model_ios", SettingData.getLauncherModel(activity));
        // The iOS style's own defaults replace the base ones.
        assertEquals("ios", prefs.getString("pref_folder_open_style", null));
        assertEquals(4, prefs.getInt("pref_drawer_grid_column", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownStyleClosesWithoutAsking() {
        IconThemeApplyActivity activity = start("launcher_model_unknown");
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
        assertEquals("launcher_model_s10", SettingData.getLauncherModel(activity));
    }
}
