package com.belnofen.s20.launcher.setting.pref;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.ViewGroup;
import android.widget.Toolbar;

import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.setting.data.SettingData;

/**
 * Base of the settings screens: a preference list below a toolbar, in the night theme when the
 * night mode setting is on. mModel is the launcher style, which picks a screen's preferences.
 */
public class BaseSettingActivity extends PreferenceActivity {
    public String mModel;
    public Toolbar mToolbar;
    public boolean isNightMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isNightMode = SettingData.getNightModeEnable(this);
        if (isNightMode) {
            setTheme(R.style.SettingTheme_Night);
        }
        super.onCreate(savedInstanceState);
        mModel = SettingData.getLauncherModel(this);
        mToolbar = new Toolbar(this);
        ((ViewGroup) getListView().getParent()).addView(mToolbar, 0);
    }
}
