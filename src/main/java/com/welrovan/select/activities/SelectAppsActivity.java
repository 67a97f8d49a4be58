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
}
