package com.videoclip;

import android.app.Activity;

/**
 * The video clip editor, which the first commit starts but does not hold: openPage(1002) opens its
 * page of clips. It opens empty.
 */
public class MainActivity extends Activity {
    public static int sState;
    public static int sRequestCode;
    /** The request code of the video picker that openPicker starts. */
    public int pickerRequest;

    /** Opens the device's videos to pick one; the result comes back with requestCode. */
    public void openPicker(int requestCode) {
        pickerRequest = requestCode;
        startActivityForResult(new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("video/*"), requestCode);
    }
    /** The page shown. */
    public int page;

    public void openPage(int page) {
        this.page = page;
    }
}
