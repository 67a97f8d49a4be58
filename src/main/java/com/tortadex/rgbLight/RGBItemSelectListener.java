package com.tortadex.rgbLight;

/** Hands a tapped preset of RGBLightAdapter to its settings screen (the adapter does the work). */
class RGBItemSelectListener implements RGBLightAdapter.OnItemClickListener {
    final RGBLightSettingActivity activity;

    RGBItemSelectListener(RGBLightSettingActivity activity) {
        this.activity = activity;
    }
}
