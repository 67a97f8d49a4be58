package com.solririo.iconshape.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Switch;

/**
 * The icon shape settings, which the first commit starts but does not hold: its row toggles the
 * shape switch (ViewActionListener kind 12).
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(new Switch(this));
        setContentView(binding.toggleSwitch);
    }
}
