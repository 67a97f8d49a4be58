/*
 * A single checked-change listener shared by six kinds of switch; kind picks the target type, and
 * target is cast to match. Kind 0 drives a control-center switch through up to three permission
 * gates before saving the eye-protection preference, possibly showing a schedule message and
 * showing or hiding a color layer. Kind 1 gates the timing switch of an eye-protection screen and
 * starts its timer. Kinds 2 and 3 store an icon setting and reapply it. Kind 4 and the default
 * toggle a GL light and a plain RGB light. Each failed gate prompts the user and turns its switch
 * back off.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.solririo.iconshape.activity.IconShapeSettingActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.tortadex.rgbLight.RGBLightSettingActivity;

import java.lang.reflect.Method;
import java.util.Calendar;

public final class ToggleSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ToggleSwitchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        // 8 is View.GONE, used to hide the RGB panel in kind 4.
        int gone = 8;
        switch (kind) {
            case 0:
                ControlCenterPanel controlCenterPanel = (ControlCenterPanel) this.target;
                // The first gate runs only when turning on, when Build.BRAND matches the fixed
                // value, and when the OsCompat SDK level is above 8 or the device is a custom ROM.
                if (isChecked && TextUtils.equals("", Build.BRAND) && (OsCompat.getSdkInt() > 8 || OsCompat.isCustomRom)) {
                    AppOpsManager appOpsManager = (AppOpsManager) controlCenterPanel.context.getSystemService("appops");
                    // Op 24 is checked through reflection; any failure counts as not allowed
                    boolean allowed = false;
                    try {
                        Method declaredMethod = AppOpsManager.class.getDeclaredMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
                        // checkOp returning 0 (MODE_ALLOWED) counts as allowed. Any other mode, or
                        // a failure to find or call the method, leaves allowed false.
                        if (((Integer) declaredMethod.invoke(appOpsManager, new Object[]{24, Integer.valueOf(Binder.getCallingUid()), controlCenterPanel.context.getPackageName()})).intValue() == 0) {
                            allowed = true;
                        }
                    } catch (Exception ignored) {
                    }
                    if (!allowed) {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(controlCenterPanel.context, 2132018075);
                        alertDialogBuilder.setTitle(2131952990);
                        alertDialogBuilder.setMessage(2131953672);
                        // Each of the three prompts passes its own index, 0 to 2, to both its
                        // confirm and cancel listeners.
                        alertDialogBuilder.setPositiveButton(2131951853, new ConfirmClickListener(0)).setNegativeButton(2131952392, new CancelClickListener(this, 0));
                        alertDialogBuilder.show();
                        // Returning here skips the preference write and the layer change, so a
                        // refused turn-on changes nothing but the switch.
                        controlCenterPanel.toggleSwitch.setChecked(false);
                        return;
                    }
                }
                // The second gate repeats the op check through getContext() and runs on a brand
                // match alone, whatever the SDK level. It shows a different message and its prompt
                // can't be cancelled.
                if (isChecked && TextUtils.equals("", Build.BRAND)) {
                    Context context = controlCenterPanel.getContext();
                    AppOpsManager appOpsManager2 = (AppOpsManager) context.getSystemService("appops");
                    boolean allowed2 = false;
                    try {
                        Method declaredMethod2 = AppOpsManager.class.getDeclaredMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
                        if (((Integer) declaredMethod2.invoke(appOpsManager2, new Object[]{24, Integer.valueOf(Binder.getCallingUid()), context.getPackageName()})).intValue() == 0) {
                            allowed2 = true;
                        }
                    } catch (Exception ignored) {
                    }
                    if (!allowed2) {
                        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(controlCenterPanel.context, 2132018075);
                        alertDialogBuilder2.setTitle(2131952990);
                        alertDialogBuilder2.setMessage(2131953670);
                        AlertDialogBuilder positiveBuilder = alertDialogBuilder2.setPositiveButton(2131951853, new ConfirmClickListener(1));
                        // With cancelable false, the dialog can't be dismissed by back or an
                        // outside tap; a button must be pressed.
                        positiveBuilder.params.cancelable = false;
                        positiveBuilder.setNegativeButton(2131952392, new CancelClickListener(this, 1));
                        alertDialogBuilder2.show();
                        controlCenterPanel.toggleSwitch.setChecked(false);
                        return;
                    }
                }
                // The third gate checks only overlay permission and applies only on custom ROMs.
                if (isChecked && OsCompat.isCustomRom && !OsCompat.canDrawOverlays(controlCenterPanel.context)) {
                    AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(controlCenterPanel.context, 2132018075);
                    alertDialogBuilder3.setTitle(2131952990);
                    alertDialogBuilder3.setMessage(2131953573);
                    alertDialogBuilder3.setPositiveButton(2131951853, new ConfirmClickListener(2)).setNegativeButton(2131952392, new CancelClickListener(this, 2)).params.cancelable = false;
                    alertDialogBuilder3.show();
                    controlCenterPanel.toggleSwitch.setChecked(false);
                    return;
                }
                // Reached when every gate passed or the switch is being turned off; commit writes
                // synchronously before the layer changes.
                PreferenceManager.getDefaultSharedPreferences(controlCenterPanel.context).edit().putBoolean("pref_eye_protection", isChecked).commit();
                if (AppFontRegistry.isScheduleEnabled(controlCenterPanel.getContext())) {
                    String startTime = AppFontRegistry.getStartTime(controlCenterPanel.getContext());
                    String endTime = AppFontRegistry.getEndTime(controlCenterPanel.getContext());
                    Calendar instance = Calendar.getInstance();
                    // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE.
                    int hour = instance.get(11);
                    int minute = instance.get(12);
                    // Start and end times are hour:minute strings; a value without a colon or with
                    // non-digits throws here and stops the rest of the handler.
                    String[] split = startTime.split(":");
                    int startHour = Integer.valueOf(split[0]).intValue();
                    int startMinute = Integer.valueOf(split[1]).intValue();
                    String[] split2 = endTime.split(":");
                    int endHour = Integer.valueOf(split2[0]).intValue();
                    int endMinute = Integer.valueOf(split2[1]).intValue();
                    // Which test applies depends on isInRange(start, end). When it holds, the
                    // current time must fail the check against start and pass it against end.
                    // Otherwise start and end must differ, and the time must fail against start or
                    // pass against end.
                    if (ControlCenterPanel.isInRange(startHour, startMinute, endHour, endMinute)
                            ? !ControlCenterPanel.isInRange(hour, minute, startHour, startMinute)
                            && ControlCenterPanel.isInRange(hour, minute, endHour, endMinute)
                            : (startHour != endHour || startMinute != endMinute)
                            && (!ControlCenterPanel.isInRange(hour, minute, startHour, startMinute)
                            || ControlCenterPanel.isInRange(hour, minute, endHour, endMinute))) {
                        // Calendar field 5 is DAY_OF_MONTH, recorded with the schedule tag before
                        // the message is shown.
                        int dayOfMonth = Calendar.getInstance().get(5);
                        Context context2 = controlCenterPanel.getContext();
                        AnalyticsTracker.getInstance(context2).record(dayOfMonth, AnalyticsTracker.getTrackingKey(context2), "pref_eye_protection_mode_regular_tag");
                        controlCenterPanel.showMessage(2131953454, false);
                    }
                }
                // colorLayerEnabled picks which of the two layers this switch shows or hides.
                boolean colorLayerEnabled = controlCenterPanel.colorLayerEnabled;
                if (isChecked) {
                    if (colorLayerEnabled) {
                        controlCenterPanel.activeLayer.showActive();
                    } else {
                        controlCenterPanel.inactiveLayer.showInactive();
                    }
                    Context context3 = controlCenterPanel.getContext();
                    // The color-layer use is recorded only when turning on.
                    AnalyticsTracker.getInstance(context3).record(0, AnalyticsTracker.getTrackingKey(context3), "pref_desktop_color_layer");
                    return;
                } else if (colorLayerEnabled) {
                    controlCenterPanel.activeLayer.hideActive();
                    return;
                } else {
                    controlCenterPanel.inactiveLayer.hideInactive();
                    return;
                }
            case 1:
                EyeProtectionActivity eyeProtectionActivity = (EyeProtectionActivity) this.target;
                // Kind 1's overlay gate needs a brand match, a ProtectionUtil SDK level above 8 or
                // a custom ROM, and missing overlay permission.
                if (isChecked && TextUtils.equals("", Build.BRAND) && (ProtectionUtil.getSdkInt() > 8 || ProtectionUtil.isCustomRom) && !ProtectionUtil.canDrawOverlays(eyeProtectionActivity)) {
                    eyeProtectionActivity.showOverlayRequest();
                    eyeProtectionActivity.timingSwitch.setChecked(false);
                    return;
                } else if (isChecked && ProtectionUtil.isCustomRom && !TimingUtil.isTimingSupported(eyeProtectionActivity)) {
                    eyeProtectionActivity.showTimingRequest();
                    eyeProtectionActivity.timingSwitch.setChecked(false);
                    return;
                } else {
                    PreferenceManager.getDefaultSharedPreferences(eyeProtectionActivity).edit().putBoolean("pref_protection_timing", isChecked).commit();
                    if (isChecked) {
                        // The timer is started only when enabling; turning off saves false but
                        // does nothing else here.
                        EyeProtectionActivity.startTimer(eyeProtectionActivity);
                    }
                    // If timing is active right after starting, the main protection switch is
                    // turned on as well.
                    if (isChecked && EyeProtectionActivity.isTimingActive(eyeProtectionActivity)) {
                        eyeProtectionActivity.protectionSwitch.setChecked(true);
                        return;
                    }
                    return;
                }
            case 2:
                SettingsController settingsController = (SettingsController) this.target;
                // Kind 2 stores the stroke-shape flag and lets SettingsController apply the whole
                // settings object.
                settingsController.settings.strokeShape = isChecked;
                SettingsController.apply(settingsController);
                return;
            case 3:
                IconShapeSettingActivity iconShapeSettingActivity = (IconShapeSettingActivity) this.target;
                AppFontRegistry.setIconShapeEnabled(iconShapeSettingActivity, isChecked);
                // The changed flag is set before applyChanges so that call sees it.
                iconShapeSettingActivity.iconShapeChanged = true;
                iconShapeSettingActivity.applyChanges();
                return;
            case 4:
                RGBLightGLSettingActivity rGBLightGLSettingActivity = (RGBLightGLSettingActivity) this.target;
                rGBLightGLSettingActivity.rgbEnabled = isChecked;
                RGBLightGLState rGBLightGL = rGBLightGLSettingActivity.lightHolder.getRGBLightGL();
                // The GL state is updated under its own lock, and dirty is set only on a real
                // change. Code reading under the same lock sees enabled and dirty together.
                synchronized (rGBLightGL) {
                    if (rGBLightGL.enabled != isChecked) {
                        rGBLightGL.enabled = isChecked;
                        rGBLightGL.dirty = true;
                    }
                }
                // 0 is View.VISIBLE; the panel follows the activity's flag, not the GL state.
                rGBLightGLSettingActivity.rgbPanel.setVisibility(rGBLightGLSettingActivity.rgbEnabled ? 0 : gone);
                return;
            default:
                RGBLightSettingActivity rGBLightSettingActivity = (RGBLightSettingActivity) this.target;
                rGBLightSettingActivity.lightEnabled = isChecked;
                RGBLightState rGBLight = rGBLightSettingActivity.lightHolder.getRGBLight();
                // apply runs only when the value changes, so repeating the same state does no
                // work.
                if (rGBLight.enabled != isChecked) {
                    rGBLight.enabled = isChecked;
                    rGBLight.apply();
                }
                return;
        }
    }
}
