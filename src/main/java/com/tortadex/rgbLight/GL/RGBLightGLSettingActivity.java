package com.tortadex.rgbLight.GL;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import unnamed.LightHolder;
import unnamed.ToggleSwitchListener;

/**
 * The GL light settings, which the first commit names but does not hold: its RGB switch turns the
 * preview's RGB light on or off and shows its panel (ToggleSwitchListener kind 4).
 */
public class RGBLightGLSettingActivity extends Activity {
    public boolean rgbEnabled = true;
    public LightHolder lightHolder;
    public View rgbPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        View preview = new View(this);
        lightHolder = new LightHolder(preview);
        Switch rgbSwitch = new Switch(this);
        rgbSwitch.setChecked(rgbEnabled);
        rgbSwitch.setOnCheckedChangeListener(new ToggleSwitchListener(4, this));
        rgbPanel = new LinearLayout(this);
        layout.addView(preview);
        layout.addView(rgbSwitch);
        layout.addView(rgbPanel);
        setContentView(layout);
    }
}
