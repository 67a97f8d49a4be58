package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belnofen.s20.launcher.R;
import com.belnofen.s20.widget.OSBasicWidget;

/**
 * The compose widget: a clock in the style picked for it (ComposeWidgetBottomDialogFragment).
 */
public class ComposeWidgetView extends OSBasicWidget {
    public ComposeWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.compose_widget);
    }
}
