package com.tortadex;

/** The screen the effect shows on; it is saved on confirm. */
class ScreenClickListener implements SelectionAdapter.OnItemClickListener {

    final PictureEffectSettingActivity activity;

    ScreenClickListener(PictureEffectSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SelectionAdapter.OptionItem item) {
        activity.screenIndex = Integer.parseInt(item.getTag());
    }
}
