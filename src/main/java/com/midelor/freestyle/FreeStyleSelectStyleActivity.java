package com.midelor.freestyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The style choice of a free style widget, which the first commit starts but does not hold; it is
 * started with the widget's style_type and the corner radius in pixels. It opens empty.
 */
public class FreeStyleSelectStyleActivity extends Activity {
    public static void start(Context context, int styleType, int cornerPx) {
        Intent intent = new Intent(context, FreeStyleSelectStyleActivity.class)
                .putExtra("style_type", styleType).putExtra("corner_px", cornerPx);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
