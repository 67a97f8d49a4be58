package com.midelor.launcherguide;

import android.app.Activity;

/** The launcher guide's screen that brings the launcher to the front; it closes itself at once (MultiTaskRunnable kind 11). */
public class BringToFrontActivity extends Activity {
}
