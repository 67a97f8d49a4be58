package com.belnofen.s20.widget.clock;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The clock widget's settings, which the first commit starts but does not hold; its close button
 * closes it (ClickActionListener2 kind 1). It opens empty.
 */
public class ClockSettingActivity extends Activity {
    /** The open settings screen, if any. */
    public static WeakReference<ClockSettingActivity> sActivityRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivityRef = new WeakReference<>(this);
    }
}
