/*
 * A tap stores the option's numeric tag as the activity's patternIndex, then calls
 * regeneratePreviews and refreshEffect in that order.
 */
package com.tortadex;

/** A picture pattern; the previews are masked anew. */
class PatternClickListener implements SelectionAdapter.OnItemClickListener {

    final PictureEffectSettingActivity activity;

    PatternClickListener(PictureEffectSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SelectionAdapter.OptionItem item) {
        // Integer.parseInt throws NumberFormatException if the tag is not a whole number.
        activity.patternIndex = Integer.parseInt(item.getTag());
        activity.regeneratePreviews();
        activity.refreshEffect();
    }
}
