package com.android.customization.picker.data.config;

import java.util.ArrayList;
import java.util.List;

/** The widgets that a theme puts back on the launcher when it is applied. */
public final class LauncherResetConfig {
    private final List<String> widgets = new ArrayList<>();

    public List<String> getWidgets() {
        return widgets;
    }
}
