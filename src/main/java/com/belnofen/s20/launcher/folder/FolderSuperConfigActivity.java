package com.belnofen.s20.launcher.folder;

import android.app.Activity;

/**
 * The settings of the large folders, which the first commit starts but does not hold; its close
 * button closes it (ClickActionListener2 kind 4). It opens empty.
 */
public class FolderSuperConfigActivity extends Activity {
    public static int sState;
}
