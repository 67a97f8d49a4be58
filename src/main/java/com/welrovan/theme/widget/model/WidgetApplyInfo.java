package com.welrovan.theme.widget.model;

/** A store widget to put on the desktop: its kind and name. */
public class WidgetApplyInfo {
    public final String widgetType;
    public final String widgetName;

    public WidgetApplyInfo(String widgetType, String widgetName) {
        this.widgetType = widgetType;
        this.widgetName = widgetName;
    }
}
