package com.belnofen.s20.draggablegridviewpager;

import android.app.Activity;

import com.belnofen.s20.launcher.data.DrawerResortManager;

import java.util.ArrayList;

/**
 * The app list's reorder screen (apps dragged on a paged grid), which the first commit starts but
 * does not hold: the apps added and moved, which its done button saves (ViewActionListener kind 6).
 * It opens empty.
 */
public class DraggableGridViewPagerTestActivity extends Activity {
    public DrawerResortManager resortManager;
    public final ArrayList<DrawerResortManager.SortApps> insertApps = new ArrayList<>();
    public final ArrayList<DrawerResortManager.SortApps> updateApps = new ArrayList<>();
}
