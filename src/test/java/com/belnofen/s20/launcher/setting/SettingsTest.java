/*
 * Robolectric tests that follow the settings from the launcher's desktop into the settings screens
 * and back. Each test builds activities, drives them with helpers that copy what a finger does
 * (tapping a preference row, moving a dialog's seek bar and pressing OK), then reads back the
 * stored preferences or the desktop's views. Work the launcher hands to its worker thread is
 * flushed together with the main looper before any desktop view is looked up.
 */
package com.belnofen.s20.launcher.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.belnofen.s20.launcher.BubbleTextView;
import com.belnofen.s20.launcher.CellLayout;
import com.belnofen.s20.launcher.ItemInfo;
import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.launcher.LauncherSetting;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.ShortcutAndWidgetContainer;
import com.belnofen.s20.launcher.LauncherModel;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.setting.pref.DesktopPrefActivity;
import com.belnofen.s20.launcher.setting.sub.CustomStatePreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Each round posts a countdown through LauncherModel.runOnWorkerThread, waits up to 20 seconds
     * for it to run, then runs the main looper's queued work; three rounds give work that the two
     * threads pass to each other more than one chance to finish. The result of await is not
     * checked, so a timeout only shows up later as a failed assertion.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            LauncherModel.runOnWorkerThread(done::countDown);
            done.await(20, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps the row of the preference key, as the screen's list does. */
    static void tap(PreferenceActivity activity, String key) {
        PreferenceScreen screen = activity.getPreferenceScreen();
        for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
            // Rows are matched by identity with findPreference, and the click goes through the
            // screen's own item handler at that adapter position; a key with no row clicks
            // nothing.
            if (screen.getRootAdapter().getItem(i) == activity.findPreference(key)) {
                screen.onItemClick(null, null, i, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static BubbleTextView desktopItem(Launcher launcher, long id) {
        // Searches only the page with screen id 1 and returns null when no child's ItemInfo has
        // the id; every child's tag must be an ItemInfo or the cast throws.
        ShortcutAndWidgetContainer items = launcher.mWorkspace.getScreenWithId(1).getShortcutsAndWidgets();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((ItemInfo) items.getChildAt(i).getTag()).id == id) {
                return (BubbleTextView) items.getChildAt(i);
            }
        }
        return null;
    }

    /** The dialog's bar moved as a finger would, then OK. */
    static void choose(int progress, String expectedSummary, Preference preference) {
        // Relies on the tap just before having opened the dialog, so it is the latest one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        SeekBar bar = dialog.findViewById(R.id.seekbar_value);
        // The bar may adjust the value it is given, as the grid test shows, so the summary check
        // below is what proves the stored value.
        bar.setProgress(progress);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expectedSummary, preference.getSummary());
    }

    @Test
    public void settingsShortcutLeadsToDesktopSettingsWhoseIconSizeTheDesktopShows() throws Exception {
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        Launcher launcher = controller.get();
        settle();
        // The default desktop's settings shortcut.
        BubbleTextView shortcut = null;
        ShortcutAndWidgetContainer items = launcher.mWorkspace.getScreenWithId(1).getShortcutsAndWidgets();
        for (int i = 0; i < items.getChildCount(); i++) {
            if ("Launcher settings".equals(String.valueOf(((ItemInfo) items.getChildAt(i).getTag()).title))) {
                shortcut = (BubbleTextView) items.getChildAt(i);
            }
        }
        // The id is kept because the view is looked up again after the launcher comes back.
        long id = ((ItemInfo) shortcut.getTag()).id;
        // Index 1 of getCompoundDrawables is the top drawable; its width is the baseline for the
        // 120% check.
        int iconSize = shortcut.getCompoundDrawables()[1].getBounds().width();

        shortcut.performClick();
        // Robolectric records the started intent instead of launching it, so each following screen
        // is built by hand from the recorded intent.
        Intent list = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LauncherSetting.class.getName(), list.getComponent().getClassName());
        // The launcher is paused and stopped here so that restart().resume() below is a valid
        // lifecycle step.
        controller.pause().stop();
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class, list).setup().get();
        tap(setting, "pref_desktop");
        Intent screen = shadowOf(setting).getNextStartedActivity();
        assertEquals(DesktopPrefActivity.class.getName(), screen.getComponent().getClassName());
        DesktopPrefActivity desktop = Robolectric.buildActivity(DesktopPrefActivity.class, screen).setup().get();
        tap(desktop, "pref_desktop_icon_scale");
        // Progress 127 is expected to land on the 120% step.
        choose(127, "120%", desktop.findPreference("pref_desktop_icon_scale"));
        tap(desktop, "pref_desktop_text_size");
        // Progress 51 is expected to land on the 60% step.
        choose(51, "60%", desktop.findPreference("pref_desktop_text_size"));

        controller.restart().resume();
        // Lets any reload triggered by the return to the desktop finish before the shortcut is
        // looked up again by its id.
        settle();
        shortcut = desktopItem(launcher, id);
        // For example, a 48 px icon times 1.2 gives 57.6, which Math.round makes 58.
        assertEquals(Math.round(iconSize * 1.2f), shortcut.getCompoundDrawables()[1].getBounds().width());
        // A 12 sp label at 60% is 7.2 sp, turned into pixels with scaledDensity; at a
        // scaledDensity of 2.0 that is 14.4 px.
        assertEquals(12 * 0.6f * launcher.getResources().getDisplayMetrics().scaledDensity, shortcut.getTextSize(), 0.01f);
    }

    @Test
    public void iconBarSnapsToStepsWithinWhatTheGridAllows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Six rows and six columns: icons may grow to 80% at most.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("pref_desktop_grid_row", 6).putInt("pref_desktop_grid_column", 6).commit();
        // The grid preferences are committed before the screen is built, so the screen sees the 6
        // by 6 grid.
        DesktopPrefActivity desktop = Robolectric.buildActivity(DesktopPrefActivity.class).setup().get();
        Preference iconScale = desktop.findPreference("pref_desktop_icon_scale");
        tap(desktop, "pref_desktop_icon_scale");
        SeekBar bar = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.seekbar_value);
        assertEquals(80, bar.getProgress());
        bar.setProgress(9);
        // 9 ends at 20 although 0 is the nearer multiple of 20, so 20 acts as the lowest step
        // here.
        assertEquals(20, bar.getProgress());
        bar.setProgress(31);
        // 31 goes to the nearer step, 40.
        assertEquals(40, bar.getProgress());
        // 150 is above the 80 limit, so the bar is held at 80 and the stored scale becomes 0.8.
        choose(150, "80%", iconScale);
        assertEquals(0.8f, SettingData.getDesktopIconScale(context), 0.001f);
    }

    @Test
    public void marginSummaryShowsTheChosenEntryAndTheDesktopPageKeepsTheMargin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        settle();
        // Written straight into the preferences rather than through the list, so the summary must
        // come from the saved value: 2 shows as Medium.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_desktop_horizontal_margin", "2").commit();
        DesktopPrefActivity desktop = Robolectric.buildActivity(DesktopPrefActivity.class).setup().get();
        Preference horizontal = desktop.findPreference("pref_desktop_horizontal_margin");
        Preference vertical = desktop.findPreference("pref_desktop_vertical_margin");
        assertEquals("Medium", horizontal.getSummary());
        // Nothing is stored for the vertical margin, so Small is its default entry.
        assertEquals("Small", vertical.getSummary());
        // Calling the listener directly only updates the summary and returns whether to accept;
        // the framework's save step is skipped, so setValue on the next line stores 3.
        assertTrue(vertical.getOnPreferenceChangeListener().onPreferenceChange(vertical, "3"));
        assertEquals("Large", vertical.getSummary());
        ((android.preference.ListPreference) vertical).setValue("3");

        // Reloading the model rebuilds the desktop pages with the stored margins; settle waits for
        // that to finish.
        launcher.getModel().startLoader();
        settle();
        CellLayout page = launcher.mWorkspace.getScreenWithId(1);
        int step = context.getResources().getDimensionPixelSize(R.dimen.desktop_margin_step);
        // Padding is the stored value times desktop_margin_step; with a step of 8 px, left is 16
        // px and top is 24 px.
        assertEquals(2 * step, page.getPaddingLeft());
        assertEquals(3 * step, page.getPaddingTop());
    }

    @Test
    public void lightDarkRowSavesNightModeThatTheSettingsScreensWear() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DesktopPrefActivity desktop = Robolectric.buildActivity(DesktopPrefActivity.class).setup().get();
        // The row is added by hand, so its view is built directly with getView instead of through
        // the list.
        CustomStatePreference row = new CustomStatePreference(desktop);
        desktop.getPreferenceScreen().addPreference(row);
        View view = row.getView(null, (ListView) desktop.findViewById(android.R.id.list));
        view.findViewById(R.id.dark_mode).performClick();
        assertTrue(SettingData.getNightModeEnable(context));
        assertFalse(((android.widget.RadioButton) view.findViewById(R.id.bg_mode_opt_l)).isChecked());

        // A screen built after night mode is stored is expected to use a dark theme.
        DesktopPrefActivity night = Robolectric.buildActivity(DesktopPrefActivity.class).setup().get();
        TypedArray a = night.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        // A missing attribute falls back to white, whose luminance of 1.0 would fail this check.
        assertTrue(Color.luminance(a.getColor(0, Color.WHITE)) < 0.5f);
        a.recycle();
        // The same row bound into the new screen now checks the bg_mode_opt_r option.
        view = row.getView(null, (ListView) night.findViewById(android.R.id.list));
        assertTrue(((android.widget.RadioButton) view.findViewById(R.id.bg_mode_opt_r)).isChecked());
        view.findViewById(R.id.light_mode).performClick();
        assertFalse(SettingData.getNightModeEnable(context));
    }
}
