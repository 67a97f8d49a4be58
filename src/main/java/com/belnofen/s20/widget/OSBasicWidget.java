package com.belnofen.s20.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belnofen.s20.launcher.IconCache;
import com.belnofen.s20.launcher.Launcher;

/**
 * The base of the launcher's own widget views (clocks, compose widgets): the launcher, the frame
 * that a widget inflates its content into, the widget's id, style and cell spans. init() runs
 * once the frame is there.
 */
public abstract class OSBasicWidget extends FrameLayout {
    public final Launcher mLauncher;
    public final WidgetFrame mWidgetContainer;
    /** The spans of the widget when it is not in a desktop cell (e.g. in a flip widget); 0 otherwise. */
    public int mCellHSpan;
    public int mCellVSpan;
    /** The blurred wallpaper behind the widget, for the widgets that show it. */
    public unnamed.BlurDrawable mBlurDrawable;
    public int widgetId;
    /** The style of the widget (CalendarWidgets.setWidgetType), e.g. "xmodel_heart_widget". */
    public String widgetType;

    public OSBasicWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLauncher = Launcher.getLauncher(context);
        mWidgetContainer = new WidgetFrame(context);
        addView(mWidgetContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        init();
    }

    public void init() {
    }

    public abstract String getTitle();

    /** The time changed (TimeChangeListener, for the clock widgets that register). */
    public void onTimeChange() {
    }

    public void onTimeTick() {
    }

    /** Stops a running second hand. */
    public void removeSecondUpdate() {
    }

    /** The container's layout parameters hold the widget's measured size, which the subclasses fit their content to. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams lp = mWidgetContainer.getLayoutParams();
        lp.width = Math.max(1, MeasureSpec.getSize(widthMeasureSpec));
        lp.height = Math.max(1, MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Draws the widget's app icons from the icon cache; a widget without app icons keeps its look. */
    public void updateIconColor(IconCache iconCache) {
    }
}
