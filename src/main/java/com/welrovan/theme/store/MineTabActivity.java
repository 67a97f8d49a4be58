package com.welrovan.theme.store;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's "mine" page with its tabs (themes, wallpapers ...), which the first commit starts
 * but does not hold. Once its lists are loaded it shows the current tab again (DispatchHolder and
 * MultiDispatcher onComplete). It opens empty.
 */
public class MineTabActivity extends Activity {
    public final List tabs = new ArrayList();
    public Object currentTab;
    public int selectedTab;

    public void selectTab(int index) {
        selectedTab = index;
    }
}
