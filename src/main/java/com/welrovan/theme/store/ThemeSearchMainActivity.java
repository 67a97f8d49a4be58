package com.welrovan.theme.store;

import android.app.Activity;

/**
 * The theme store's search, which the first commit starts but does not hold; searchMode is the
 * kind of item it searches. It opens empty.
 */
public class ThemeSearchMainActivity extends Activity {
    public static int searchMode;
    /** The tab that the search shows. */
    public static int currentTab;
}
