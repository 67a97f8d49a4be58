package com.belnofen.s20.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A widget view of the launcher with its content in a centred frame; the frame's layout
 * parameters hold the widget's measured size, which the subclasses fit their content to.
 */
public abstract class BaseWidgetView extends FrameLayout {
    protected final Context mContext;
    protected final WidgetFrame widgetFrame;

    public BaseWidgetView(Context context) {
        super(context);
        mContext = context;
        widgetFrame = new WidgetFrame(context);
        addView(widgetFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public abstract String getWidgetName();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams lp = widgetFrame.getLayoutParams();
        lp.width = Math.max(1, getMeasuredWidth());
        lp.height = Math.max(1, getMeasuredHeight());
    }
}
