package com.midelor.freestyle.util;

import com.midelor.compat.ComponentKey;

/**
 * An app shown by a free-style widget, at its index in the widget.
 */
public class FreeStyleAppInfo {
    public final int index;
    public final ComponentKey componentKey;

    public FreeStyleAppInfo(int index, ComponentKey componentKey) {
        this.index = index;
        this.componentKey = componentKey;
    }
}
