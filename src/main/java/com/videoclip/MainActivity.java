package com.videoclip;

import android.app.Activity;

/**
 * The video clip editor, which the first commit starts but does not hold: openPage(1002) opens its
 * page of clips. It opens empty.
 */
public class MainActivity extends Activity {
    public static int sState;
    /** The page shown. */
    public int page;

    public void openPage(int page) {
        this.page = page;
    }
}
