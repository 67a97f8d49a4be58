package com.belnofen.s20.launcher.folder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A large folder on the desktop; a tap opens it as a tap on its cell does (ClickActionListener2 kind 5). */
public class FolderSuperLayout extends FrameLayout {
    public FolderSuperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the background's picture behind the folder. */
    public void updateBgFilePath(SuperFolderBgItem item) {
        setBackground(android.graphics.drawable.Drawable.createFromPath(item.getFilePath()));
    }
}
