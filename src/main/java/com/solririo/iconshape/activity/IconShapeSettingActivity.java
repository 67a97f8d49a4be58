package com.solririo.iconshape.activity;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Switch;

import com.belnofen.s20.launcher.LauncherSetting;

import unnamed.ToggleSwitchListener;

/**
 * The icon shape settings, which the first commit starts but does not hold: its row toggles the
 * shape switch (ViewActionListener kind 12), which stores the setting (ToggleSwitchListener kind 3);
 * the launcher loads its desktop again when it comes back.
 */
public class IconShapeSettingActivity extends Activity {
    /** The screen's views. */
    public static final class Binding {
        public final Switch toggleSwitch;

        Binding(Switch toggleSwitch) {
            this.toggleSwitch = toggleSwitch;
        }
    }

    public Binding binding;
    public boolean iconShapeChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(new Switch(this));
        binding.toggleSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_icon_shape_enabled", false));
        binding.toggleSwitch.setOnCheckedChangeListener(new ToggleSwitchListener(3, this));
        setContentView(binding.toggleSwitch);
    }

    public void applyChanges() {
        if (iconShapeChanged) {
            LauncherSetting.mRestartLauncher = true;
        }
    }
}
