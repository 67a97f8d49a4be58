package com.iconlib.edit.studio;

import android.app.Activity;

/**
 * The Icon Studio's home, which the first commit starts but does not hold; its apply button tells
 * the launcher to apply the edited icon pack (broadcast apply_icon_pack, ClickActionListener2
 * kind 11). It opens empty.
 */
public class HomeActivity extends Activity {
    /** The studio's sections. */
    public static String[] sItems = {};
    public static String[] sEntries = {};
    /** Its views: the icon pack list under a header (MultiActionCallback kind 6). */
    public static class Binding {
        public androidx.recyclerview.widget.RecyclerView packList;
        public android.view.View headerView;
    }

    public Binding binding;
}
