/*
 * Declares an abstract, stateless base type; its public constructor takes an unused marker and
 * delegates to the private no-argument one.
 */
package com.midelor.manager;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class ThemeWidgetEvent {

    public ThemeWidgetEvent(DefaultConstructorMarker marker) {
        this();
    }

    private ThemeWidgetEvent() {}
}
