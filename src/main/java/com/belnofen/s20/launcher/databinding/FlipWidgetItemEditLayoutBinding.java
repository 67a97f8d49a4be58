/*
 * Inflates flip_widget_item_edit_layout and keeps its seven colour choices as separate fields,
 * numbered as their ids, found once by id right after inflation.
 */
package com.belnofen.s20.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.s20.launcher.R;

/** The views of layout flip_widget_item_edit_layout: the seven colours a held widget can take. */
public final class FlipWidgetItemEditLayoutBinding {
    private final View root;
    /**
     * There is no array, so code that loops over the colours must list the seven fields itself.
     * Adding an eighth colour needs a field, a lookup in the constructor and a view with that id
     * in the layout.
     */
    public final View widgetConfigColorItem1, widgetConfigColorItem2, widgetConfigColorItem3, widgetConfigColorItem4,
            widgetConfigColorItem5, widgetConfigColorItem6, widgetConfigColorItem7;

    /**
     * A missing id leaves its field null rather than failing, so a layout that lacks one colour
     * item still binds.
     */
    private FlipWidgetItemEditLayoutBinding(View root) {
        this.root = root;
        widgetConfigColorItem1 = root.findViewById(R.id.widget_config_color_item1);
        widgetConfigColorItem2 = root.findViewById(R.id.widget_config_color_item2);
        widgetConfigColorItem3 = root.findViewById(R.id.widget_config_color_item3);
        widgetConfigColorItem4 = root.findViewById(R.id.widget_config_color_item4);
        widgetConfigColorItem5 = root.findViewById(R.id.widget_config_color_item5);
        widgetConfigColorItem6 = root.findViewById(R.id.widget_config_color_item6);
        widgetConfigColorItem7 = root.findViewById(R.id.widget_config_color_item7);
    }

    public static FlipWidgetItemEditLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FlipWidgetItemEditLayoutBinding(inflater.inflate(R.layout.flip_widget_item_edit_layout, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
