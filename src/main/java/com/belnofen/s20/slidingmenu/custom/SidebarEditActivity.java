package com.belnofen.s20.slidingmenu.custom;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.belnofen.s20.slidingmenu.lib.SidebarLayoutCustom;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The sidebar's editor, which the first commit starts but does not hold: it holds the sidebar's
 * items as saved (prefs sidebar_pref_name, key sidebar_list_cfg, ';' after each), and its save
 * button stores them again (ClickRouter kind 7); its close button closes it (ClickActionListener
 * kind 5) and a shown item's remove button hides it (kind 6).
 */
public class SidebarEditActivity extends Activity {
    public final ArrayList<String> sidebarItems = new ArrayList<>();
    /** How the editor opens (extra isDark: the dark look). */
    public static int sEditMode;
    public boolean darkMode;
    /** The items that the sidebar shows and those it hides, with the lists' adapters. */
    public final ArrayList<String> enabledItems = new ArrayList<>();
    public final ArrayList<String> disabledItems = new ArrayList<>();
    public ArrayAdapter<String> enabledAdapter;
    public ArrayAdapter<String> disabledAdapter;
    /** The list that the shown items are dragged in to reorder them (DispatchHolder's item move). */
    public androidx.recyclerview.widget.RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String saved = getSharedPreferences("sidebar_pref_name", 0).getString("sidebar_list_cfg", "");
        if (!TextUtils.isEmpty(saved)) {
            sidebarItems.addAll(Arrays.asList(saved.split(";")));
        }
        enabledItems.addAll(sidebarItems);
        enabledAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, enabledItems);
        disabledAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, disabledItems);
    }
}
