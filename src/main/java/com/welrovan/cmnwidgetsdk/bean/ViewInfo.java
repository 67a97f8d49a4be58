package com.welrovan.cmnwidgetsdk.bean;

/** The description of one view of a common-SDK widget (a photo frame keeps its own). */
public class ViewInfo {
    /** A view's place and size in the widget's layout. */
    public static class Position {
        public float width;
        public float height;
    }

    private String view_id = "";
    public float radius;
    public Position position;
    public float rotation;
    /** The background's asset name, its colour and tint ("#rrggbb"), and the colour role that overrides them. */
    public String bg = "";
    public String bg_color = "";
    public String bg_tint = "";
    public String role_color = "";

    public String getView_id() {
        return view_id;
    }
}
