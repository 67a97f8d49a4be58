/*
 * Abstract predicate deciding whether an app component is listed.
 */
package com.belnofen.s20.launcher;

import android.content.ComponentName;

public abstract class AppFilter {

    public abstract boolean shouldShowApp(ComponentName app);
}
