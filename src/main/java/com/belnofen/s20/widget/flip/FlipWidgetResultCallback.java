package com.belnofen.s20.widget.flip;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

/**
 * The answer to the request to bind an app widget to the flip widget: when it is allowed, the
 * widget id that waited for it joins the flip widget's lists.
 */
public final class FlipWidgetResultCallback implements ActivityResultCallback<ActivityResult> {
    private final FlipWidgetConfigBottomSheet sheet;

    FlipWidgetResultCallback(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        int appWidgetId = FlipWidgetConfigBottomSheet.getTempAppWidgetId(sheet);
        if (result.getResultCode() != Activity.RESULT_OK || appWidgetId <= 0) {
            return;
        }
        // The id is the flip widget's now, so closing the sheet no longer releases it.
        FlipWidgetConfigBottomSheet.setTempAppWidgetId(sheet, -10);
        addWidget(sheet, appWidgetId, 0, "");
    }

    /** Appends a widget to the three parallel lists, saves them and shows the new list. */
    public static void addWidget(FlipWidgetConfigBottomSheet sheet, int appWidgetId, int customWidgetId, String provider) {
        ArrayList<Integer> appWidgetIds = FlipWidgetConfigBottomSheet.getAppWidgetIds(sheet);
        ArrayList<Integer> customWidgetIds = FlipWidgetConfigBottomSheet.getCustomWidgetIds(sheet);
        ArrayList<String> customProviders = FlipWidgetConfigBottomSheet.getCustomProviders(sheet);
        while (customProviders.size() < appWidgetIds.size()) {
            customProviders.add("");
        }
        appWidgetIds.add(appWidgetId);
        customWidgetIds.add(customWidgetId);
        customProviders.add(provider);
        FlipWidgetView.saveWidgetIds(FlipWidgetConfigBottomSheet.getLauncher(sheet), customWidgetIds, appWidgetIds, customProviders,
                FlipWidgetConfigBottomSheet.getFlipWidgetId(sheet));
        FlipWidgetConfigBottomSheet.bindWidgets(sheet);
    }
}
