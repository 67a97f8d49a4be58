package com.belnofen.s20.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** A folder of the app library, which shows the apps bound to it. */
public class OSAppLibraryOuterFolder extends FrameLayout {
    public final ArrayList apps = new ArrayList();

    public OSAppLibraryOuterFolder(Context context) {
        this(context, null);
    }

    public OSAppLibraryOuterFolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void bindApps(OSAppLibraryOuterFolder folder, ArrayList entries) {
        folder.apps.clear();
        folder.apps.addAll(entries);
    }
}
