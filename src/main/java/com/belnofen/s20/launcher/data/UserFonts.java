package com.belnofen.s20.launcher.data;

/**
 * The scan for the user's own fonts; its progress dialog's button stops it
 * (DialogClickListener kind 5).
 */
public class UserFonts {
    /** True until the scan is stopped; a scan checks it before each file. */
    public volatile boolean mScanning = true;

    public void StopScaning() {
        mScanning = false;
    }
}
