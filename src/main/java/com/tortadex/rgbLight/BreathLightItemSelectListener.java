/*
 * Reacts to a live-effect item being picked on the breath-light settings screen. It records the
 * item and its name and hands the item to the effect view. For a BreathLightItem it also copies
 * the colors, width and length into the screen and refreshes the renderer and color swatches.
 */
package com.tortadex.rgbLight;

import com.tortadex.LiveEffectItem;
import com.tortadex.LiveEffectItemAdapter;

class BreathLightItemSelectListener implements LiveEffectItemAdapter.OnItemSelectedListener {
    final BreathLightSettingActivity activity;

    BreathLightItemSelectListener(BreathLightSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(LiveEffectItem item) {

        this.activity.liveEffectItem = item;
        this.activity.itemName = this.activity.liveEffectItem.getName();
        this.activity.effectView.setEffectItem(this.activity.liveEffectItem);
        if (this.activity.liveEffectItem instanceof BreathLightItem) {
            BreathLightItem item1 = (BreathLightItem) this.activity.liveEffectItem;
            // Uses the plain getters, so these are the item's own fields even for items that
            // otherwise read preferences.
            this.activity.colors = item1.getColors();
            this.activity.width = item1.getWidth();
            this.activity.length = item1.getLength();
            // The renderer may not exist yet; the screen's color views are still updated below.
            if (this.activity.effectView.getBreathLightRenderer() != null) {
                this.activity.effectView.getBreathLightRenderer().setColors(this.activity.colors);
            }
            this.activity.updateColorViews(this.activity.colors);
        }
    }

}
