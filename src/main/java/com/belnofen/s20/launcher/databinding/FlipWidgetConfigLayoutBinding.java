/*
 * Inflates flip_widget_config_layout and keeps four of its views: the container of held widgets,
 * the drag-sortable list, the progress view and the add button. The lookups happen once, in the
 * private constructor, so inflate is the only way to get a binding.
 */
package com.belnofen.s20.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.s20.launcher.R;
import com.belnofen.s20.widget.flip.DragSortRecyclerView;
import com.belnofen.s20.widget.flip.FlipWidgetContainer;

/** The views of layout flip_widget_config_layout: the held widgets, the button and list of the widgets to add, and a progress view. */
public final class FlipWidgetConfigLayoutBinding {
    private final View root;
    public final FlipWidgetContainer flipWidgetContainer;
    public final DragSortRecyclerView widgetRv;
    public final View widgetCfgProgress;
    public final View flipWidgetAdd;

    /**
     * root is whatever inflate returned, so with attachToParent true the ids are looked up under
     * the parent and getRoot() returns the parent.
     */
    private FlipWidgetConfigLayoutBinding(View root) {
        this.root = root;
        flipWidgetContainer = root.findViewById(R.id.flip_widget_container);
        widgetRv = root.findViewById(R.id.widget_rv);
        widgetCfgProgress = root.findViewById(R.id.widget_cfg_progress);
        flipWidgetAdd = root.findViewById(R.id.flip_widget_add);
    }

    public static FlipWidgetConfigLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FlipWidgetConfigLayoutBinding(inflater.inflate(R.layout.flip_widget_config_layout, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
