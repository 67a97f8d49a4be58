package com.tortadex.search;

import android.app.Activity;

/**
 * The wallpaper search screen, which the first commit starts but does not hold; its back button
 * closes it (ClickRouter kind 6). It opens empty.
 */
public class SearchActivity extends Activity {
}
