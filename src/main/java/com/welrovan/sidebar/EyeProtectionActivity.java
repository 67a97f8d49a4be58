package com.welrovan.sidebar;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.belnofen.s20.launcher.R;
import com.welrovan.controlcenter.ControlCenterPanel;

import java.util.Calendar;

import unnamed.AlertDialogBuilder;
import unnamed.AppFontRegistry;
import unnamed.DialogClickListener;
import unnamed.OsCompat;
import unnamed.ToggleSwitchListener;

/**
 * The sidebar's eye-protection screen, which the first commit starts but does not hold: the
 * protection switch and the timing switch (ToggleSwitchListener kind 1), whose dialogs ask for the
 * overlay permission (DialogClickListener kind 2) or for exact alarms.
 */
public class EyeProtectionActivity extends Activity {
    /** The request code of the permission screens that this screen opens. */
    public static int requestCode = 100;
    public Switch protectionSwitch;
    public Switch timingSwitch;
    /**
     * The panel whose eye-protection switch (ToggleSwitchListener kind 0) the protection switch
     * works: it stores pref_eye_protection and shows or hides the colour layer. One for the process,
     * as the layer stays over the screen after this screen closes.
     */
    public static ControlCenterPanel panel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        protectionSwitch = new Switch(this);
        protectionSwitch.setText(R.string.eye_protection);
        protectionSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_eye_protection", false));
        if (panel == null) {
            panel = new ControlCenterPanel(getApplicationContext());
        }
        // The overlay permission is asked here, as the panel's own dialog needs a screen.
        protectionSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked && !OsCompat.canDrawOverlays(this)) {
                showOverlayRequest();
                button.setChecked(false);
                return;
            }
            panel.toggleSwitch.setChecked(isChecked);
        });
        timingSwitch = new Switch(this);
        timingSwitch.setText(R.string.eye_protection_timing);
        timingSwitch.setChecked(AppFontRegistry.isScheduleEnabled(this));
        timingSwitch.setOnCheckedChangeListener(new ToggleSwitchListener(1, this));
        layout.addView(protectionSwitch);
        layout.addView(timingSwitch);
        setContentView(layout);
    }

    public void showOverlayRequest() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this, 2132018075);
        builder.setTitle(2131952990);
        builder.setMessage(2131953573);
        builder.setPositiveButton(2131951853, new DialogClickListener(2, this)).setNegativeButton(2131952392, null);
        builder.show();
    }

    /** Asks for exact alarms, which the timing sets. */
    public void showTimingRequest() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this, 2132018075);
        builder.setTitle(2131952990);
        builder.setMessage(2131953670);
        builder.setPositiveButton(2131951853, (dialog, which) -> startActivityForResult(
                new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:" + getPackageName())), requestCode))
                .setNegativeButton(2131952392, null);
        builder.show();
    }

    /** Sets the daily alarm at the schedule's start, which the launcher's package receives. */
    public static void startTimer(Context context) {
        String[] start = AppFontRegistry.getStartTime(context).split(":");
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(start[0]));
        at.set(Calendar.MINUTE, Integer.parseInt(start[1]));
        at.set(Calendar.SECOND, 0);
        if (at.getTimeInMillis() <= System.currentTimeMillis()) {
            at.add(Calendar.DAY_OF_MONTH, 1);
        }
        PendingIntent intent = PendingIntent.getBroadcast(context, requestCode,
                new Intent("action_eye_protection_timing").setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .setInexactRepeating(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), AlarmManager.INTERVAL_DAY, intent);
    }

    /** Whether the time now lies in the schedule's window (which may pass midnight). */
    public static boolean isTimingActive(Context context) {
        String[] start = AppFontRegistry.getStartTime(context).split(":");
        String[] end = AppFontRegistry.getEndTime(context).split(":");
        int sh = Integer.parseInt(start[0]), sm = Integer.parseInt(start[1]);
        int eh = Integer.parseInt(end[0]), em = Integer.parseInt(end[1]);
        Calendar now = Calendar.getInstance();
        int h = now.get(Calendar.HOUR_OF_DAY), m = now.get(Calendar.MINUTE);
        boolean afterStart = !ControlCenterPanel.isInRange(h, m, sh, sm);
        boolean beforeEnd = ControlCenterPanel.isInRange(h, m, eh, em);
        return ControlCenterPanel.isInRange(sh, sm, eh, em) ? afterStart && beforeEnd : afterStart || beforeEnd;
    }
}
