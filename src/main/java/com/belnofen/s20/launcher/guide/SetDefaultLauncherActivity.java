package com.belnofen.s20.launcher.guide;

import android.app.Activity;

/**
 * The guide to make this launcher the default home app, which the first commit starts but does
 * not hold; its close button closes it (ClickActionListener2 kind 23). It opens empty.
 */
public class SetDefaultLauncherActivity extends Activity {
    public static int sState;
}
