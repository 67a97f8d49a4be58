/*
 * A tap stores the option's numeric tag as the activity's intensity, then calls refreshEffect.
 */
package com.tortadex;

/** The effect's speed, shown in the preview. */
class SpeedClickListener implements SelectionAdapter.OnItemClickListener {

    final PictureEffectSettingActivity activity;

    SpeedClickListener(PictureEffectSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SelectionAdapter.OptionItem item) {
        // Integer.parseInt throws NumberFormatException if the tag is not a whole number.
        activity.intensity = Integer.parseInt(item.getTag());
        activity.refreshEffect();
    }
}
