/*
 * A tap stores the option's numeric tag as the activity's selectedIndex, then calls
 * regeneratePreviews and refreshEffect in that order.
 */
package com.tortadex;

/** A disc frame; the previews are framed anew. */
class PresetClickListener implements SelectionAdapter.OnItemClickListener {

    final PictureEffectSettingActivity activity;

    PresetClickListener(PictureEffectSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SelectionAdapter.OptionItem item) {
        // Integer.parseInt throws NumberFormatException if the tag is not a whole number.
        activity.selectedIndex = Integer.parseInt(item.getTag());
        activity.regeneratePreviews();
        activity.refreshEffect();
    }
}
