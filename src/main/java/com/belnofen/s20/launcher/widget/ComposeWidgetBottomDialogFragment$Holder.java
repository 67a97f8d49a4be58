/*
 * Holds the inflated binding of one style-grid item, passing its root view to
 * RecyclerView.ViewHolder so ComposeWidgetAdapter can reach the preview image and selection marker
 * through getItemBinding.
 */
package com.belnofen.s20.launcher.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.databinding.WidgetThemesItemLayoutBinding;

public final class ComposeWidgetBottomDialogFragment$Holder extends RecyclerView.ViewHolder {

    private final WidgetThemesItemLayoutBinding itemBinding;

    public ComposeWidgetBottomDialogFragment$Holder(WidgetThemesItemLayoutBinding widgetThemesItemLayoutBinding) {
        super(widgetThemesItemLayoutBinding.getRoot());
        this.itemBinding = widgetThemesItemLayoutBinding;
    }

    public final WidgetThemesItemLayoutBinding getItemBinding() {
        return itemBinding;
    }
}
