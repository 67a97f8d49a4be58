package com.tortadex;

import android.content.Intent;

/**
 * A type is how many pictures the effect shows: picking one opens the image picker (result 0)
 * for that many; "all types" (-1) takes up to three.
 */
class TypeClickListener implements SelectionAdapter.OnItemClickListener {

    final PictureEffectSettingActivity activity;

    TypeClickListener(PictureEffectSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SelectionAdapter.OptionItem item) {
        activity.typeIndex = Integer.parseInt(item.getTag());
        // The image picker module's screen, started by name.
        Intent intent = new Intent().setClassName(activity, "com.lanbetec.imageselector.ImageSelectorActivity");
        intent.putExtra("max_select_count", activity.typeIndex == -1 ? 3 : activity.typeIndex);
        activity.startActivityForResult(intent, 0);
    }
}
