package com.welrovan.select.activities;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The picker of several apps, which the first commit starts but does not hold; its back button
 * closes it with no choice (ClickActionListener2 kind 22). It opens empty.
 */
public class SelectAppsActivity extends Activity {
    /** The apps that the picker lists. */
    public static ArrayList sAppList = new ArrayList();
    /** The apps listed, each marked when chosen (lib.apps.AppEntry), the least number to choose, and whether choosing is on. */
    public static ArrayList sApps;
    public int minSelectCount;
    public boolean isSelectMode;
}
