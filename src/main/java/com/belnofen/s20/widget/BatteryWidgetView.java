/*
 * Builds a battery widget in code: a frame, a ring inset by 12 dp, a green bar clipped from its
 * start edge and a centred white percentage text. Each of these views is handed to a
 * BatteryController. The controller is registered only while the view is attached. A main-thread
 * coroutine scope is created on attach and cancelled on detach, and getSlotScope hands that scope
 * out.
 */
package com.belnofen.s20.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.cmnwidgetsdk.view.CircularProgressBarView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.BatteryController;
import unnamed.WidgetHost;

/**
 * The battery widget: the battery level as a ring, a filled bar and a percentage, kept up to
 * date by its BatteryController while it is on the screen.
 */
public class BatteryWidgetView extends FrameLayout implements WidgetHost {
    public final BatteryController controller = new BatteryController(this);
    private CoroutineScope slotScope;

    public BatteryWidgetView(Context context) {
        super(context);
        addView(new WidgetFrame(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Converts 12 dp to pixels. For example, at density 3 this gives 36, which makes the bar
        // below 108 by 18 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        CircularProgressBarView ring = new CircularProgressBarView(context);
        LayoutParams ringParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ringParams.setMargins(pad, pad, pad, pad);
        addView(ring, ringParams);
        controller.progressViews.add(ring);
        ImageView bar = new ImageView(context);
        // A ClipDrawable draws only the share of the green colour that its level allows, filling
        // horizontally from the start edge.
        bar.setImageDrawable(new ClipDrawable(new ColorDrawable(0xFF66BB6A), Gravity.START, ClipDrawable.HORIZONTAL));
        bar.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(bar, new LayoutParams(pad * 3, pad / 2, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        controller.batteryImage = bar;
        TextView percent = new TextView(context);
        percent.setTextColor(0xFFFFFFFF);
        addView(percent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        controller.percentText = percent;
    }

    @Override
    public View getHostView() {
        return this;
    }

    @Override
    public CoroutineScope getSlotScope() {
        // Returns null until the first attach. After a detach it returns the cancelled scope until
        // the next attach.
        return slotScope;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new scope is made on each attach because the scope from the previous attach was
        // cancelled on detach.
        slotScope = CoroutineScopeKt.MainScope();
        controller.register(getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        // The controller is unregistered before the scope is cancelled, which reverses the order
        // used on attach.
        controller.unregister(getContext());
        CoroutineScopeKt.cancel(slotScope, null);
        super.onDetachedFromWindow();
    }
}
