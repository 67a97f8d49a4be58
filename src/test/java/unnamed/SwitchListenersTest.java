/*
 * Tests ToggleSwitchListener through the screens that attach it: the control-center and
 * eye-protection switches, the timing switch, the icon-shape switch and the two RGB light
 * switches. Each test flips a real CompoundButton and checks the default shared preferences, the
 * latest dialog, the count of windows added, scheduled alarms, or view visibility. Overlay and
 * exact-alarm permissions are set through Robolectric shadows during a test, so the same switch is
 * tried first without the permission and then with it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.belnofen.s20.launcher.LauncherSetting;
import com.solririo.iconshape.activity.IconShapeSettingActivity;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.tortadex.rgbLight.RGBLightSettingActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.sidebar.EyeProtectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

/** The merged switch listener (ToggleSwitchListener), through the panels and screens that set it. */
@RunWith(RobolectricTestRunner.class)
public class SwitchListenersTest {
    /**
     * The application context. Its default preferences are where every screen here is expected to
     * store its switch state.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    /**
     * Counts the views the shadow window manager holds. A change of one means an overlay window,
     * here the colour layer, was added or removed.
     */
    private int overlays() {
        return ((ShadowWindowManagerImpl) Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE))).getViews().size();
    }

    /** With the overlay permission, the eye-protection switch stores the setting and adds or removes the colour layer. */
    private void switchShowsAndHidesTheFilterWithThePermission(CompoundButton toggle) {
        // Granting the permission first means setChecked(true) should add exactly one window and
        // setChecked(false) should remove it.
        ShadowSettings.setCanDrawOverlays(true);
        int before = overlays();
        toggle.setChecked(true);
        assertTrue(prefs.getBoolean("pref_eye_protection", false));
        assertEquals(before + 1, overlays());
        toggle.setChecked(false);
        assertFalse(prefs.getBoolean("pref_eye_protection", true));
        assertEquals(before, overlays());
    }

    @Test
    public void controlCenterEyeProtectionShowsTheFilterOnlyWithTheOverlayPermission() {
        ControlCenterPanel panel = new ControlCenterPanel(context);
        // Without the overlay permission, a dialog is expected, the switch should spring back to
        // unchecked, and nothing should be stored.
        panel.toggleSwitch.setChecked(true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(2131953573), shadowOf(dialog).getMessage().toString());
        assertFalse(panel.toggleSwitch.isChecked());
        assertFalse(prefs.getBoolean("pref_eye_protection", false));
        switchShowsAndHidesTheFilterWithThePermission(panel.toggleSwitch);
    }

    @Test
    public void eyeProtectionTimingAsksForAlarmsThenStartsTheSchedule() {
        // These times are written before the activity is built, so any read of them during setup
        // sees them.
        prefs.edit().putString("pref_protection_start_time", "00:00").putString("pref_protection_end_time", "00:00").commit();
        EyeProtectionActivity screen = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        ShadowSettings.setCanDrawOverlays(true);
        // With exact alarms denied, turning timing on is expected to fail: the switch reverts and
        // a dialog explains why.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        screen.timingSwitch.setChecked(true);
        assertFalse(screen.timingSwitch.isChecked());
        assertEquals(context.getString(2131953670), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        // Once alarms are allowed, the same tap should store the timing setting, turn the
        // protection switch on and schedule an alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        screen.timingSwitch.setChecked(true);
        assertTrue(prefs.getBoolean("pref_protection_timing", false));
        assertTrue(screen.protectionSwitch.isChecked());
        assertTrue(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm() != null);
    }

    @Test
    public void eyeProtectionScreenSwitchShowsTheFilterOnlyWithTheOverlayPermission() {
        // panel is a static field, so it is cleared here in case an earlier test in the same run
        // left one behind.
        EyeProtectionActivity.panel = null;
        EyeProtectionActivity screen = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        screen.protectionSwitch.setChecked(true);
        assertEquals(context.getString(2131953573), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(screen.protectionSwitch.isChecked());
        switchShowsAndHidesTheFilterWithThePermission(screen.protectionSwitch);
    }

    @Test
    public void iconShapeSwitchStoresTheSettingAndReloadsTheDesktop() {
        // The static flag is reset first so the assertion shows that this toggle set it.
        LauncherSetting.mRestartLauncher = false;
        IconShapeSettingActivity screen = Robolectric.buildActivity(IconShapeSettingActivity.class).setup().get();
        // toggle flips the switch from its starting unchecked state. The setting should become
        // true and the launcher should be marked for restart.
        screen.binding.toggleSwitch.toggle();
        assertTrue(prefs.getBoolean("pref_icon_shape_enabled", false));
        assertTrue(LauncherSetting.mRestartLauncher);
    }

    @Test
    public void rgbLightSwitchesHideThePreviewLight() {
        RGBLightGLSettingActivity gl = Robolectric.buildActivity(RGBLightGLSettingActivity.class).setup().get();
        ((CompoundButton) ((LinearLayout) gl.rgbPanel.getParent()).getChildAt(1)).setChecked(false);
        assertEquals(View.GONE, gl.rgbPanel.getVisibility());
        assertTrue(gl.lightHolder.getRGBLightGL().dirty);
        assertFalse(gl.lightHolder.getRGBLightGL().enabled);

        RGBLightSettingActivity screen = Robolectric.buildActivity(RGBLightSettingActivity.class).setup().get();
        ((CompoundButton) screen.findViewById(com.tortadex.R.id.rgb_light_switch)).setChecked(false);
        assertFalse(screen.lightEnabled);
        assertEquals(View.INVISIBLE, screen.findViewById(com.tortadex.R.id.effect_view).getVisibility());
    }
}
