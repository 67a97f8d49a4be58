package com.welrovan.theme.store;

import android.content.Context;
import android.widget.Button;

import unnamed.ThemeDownloadCallback;

/** The theme page's download button: its state (0 to download, 2 downloaded) and its page (ClickDispatcher2 kind 11). */
public class DownLoadButton extends Button {
    public ThemeDownloadCallback downloadCallback;
    public int state;

    public DownLoadButton(Context context) {
        super(context);
    }
}
