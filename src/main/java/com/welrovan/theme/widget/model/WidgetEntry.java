package com.welrovan.theme.widget.model;

/** A widget of the theme store: its kind and its name. */
public class WidgetEntry {
    public String widgetType;
    public String widgetName;
}
