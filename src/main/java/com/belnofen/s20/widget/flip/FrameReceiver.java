package com.belnofen.s20.widget.flip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A frame widget got its photo or a free-style widget was made: the flip widget's settings build
 * the views of its widgets again.
 */
final class FrameReceiver extends BroadcastReceiver {
    private final FlipWidgetConfigBottomSheet sheet;

    FrameReceiver(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        FlipWidgetConfigBottomSheet.bindWidgets(sheet);
    }
}
