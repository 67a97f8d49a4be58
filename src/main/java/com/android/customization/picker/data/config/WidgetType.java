package com.android.customization.picker.data.config;

/** The category of a launcher widget, stored by name. */
public enum WidgetType {
    CLOCK
}
