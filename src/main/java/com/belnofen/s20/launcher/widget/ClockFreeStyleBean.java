package com.belnofen.s20.launcher.widget;

/**
 * One style of the compose widget: its name (the widget's type), the preview picture's name in
 * the app (assets love/<name>/, else a drawable) and its address on the server.
 */
public class ClockFreeStyleBean {
    private String name = "";
    private String preview_name = "";
    private String preivewUrl = "";
    /** The style's span (WidgetSpanLoader): cells, or pixels of a full-screen canvas when both are above 100. */
    public int span_x;
    public int span_y;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreview_name() {
        return preview_name;
    }

    public void setPreview_name(String preview_name) {
        this.preview_name = preview_name;
    }

    public String getPreivewUrl() {
        return preivewUrl;
    }

    public void setPreivewUrl(String preivewUrl) {
        this.preivewUrl = preivewUrl;
    }
}
