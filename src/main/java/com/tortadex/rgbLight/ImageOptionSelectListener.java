package com.tortadex.rgbLight;

/** Hands a tapped border type of ImageOptionAdapter to its settings screen (the adapter does the work). */
class ImageOptionSelectListener implements ImageOptionAdapter.OnOptionSelectedListener {
    final RGBLightSettingActivity activity;

    ImageOptionSelectListener(RGBLightSettingActivity activity) {
        this.activity = activity;
    }
}
