package com.midelor.freestyle;

import android.app.Activity;

import java.util.ArrayList;

import unnamed.FreeStyleConfig;

/**
 * A free-style widget's settings, which the first commit names but does not hold: its save button
 * stores the layout and the apps of the widget (ClickDispatcher2 kind 14).
 */
public class FreeStyleSettingActivity extends Activity {
    public FreeStyleConfig config;
    public int widgetId;
    public ArrayList appItems = new ArrayList();
}
