package com.da.config.activity;

import android.app.Activity;

/**
 * The page that recommends another app, which the first commit starts but does not hold; its
 * button opens the app in the store (ViewActionListener kind 0). It opens empty.
 */
public class AppRecommendActivity extends Activity {
    /** The app recommended. */
    public static class RecommendApp {
        public String packageName;
        public String path;
    }

    public RecommendApp recommendApp = new RecommendApp();
}
