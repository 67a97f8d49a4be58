/*
 * Receives battery broadcasts for a BatteryController and pushes each level into whichever of its
 * views exist. Those are the percent text, a clip-drawable battery image and every circular
 * progress view. After the views are updated, it launches a coroutine in the host's slot scope.
 */
package com.welrovan.cmnwidgetsdk.widget.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.cmnwidgetsdk.view.CircularProgressBarView;

import unnamed.BatteryController;
import unnamed.BooleanHasher;
import unnamed.CoroutineBuilders;
import unnamed.LayoutCoroutine;

public final class BatteryWidgetController$batteryReceiver$1 extends BroadcastReceiver {

    public final BatteryController state;

    public BatteryWidgetController$batteryReceiver$1(BatteryController batteryController) {
        this.state = batteryController;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A missing level extra counts as 100, and the value is treated as a percentage
        // throughout.
        int iIntExtra = intent.getIntExtra("level", 100);
        BatteryController batteryController = this.state;
        TextView textView = batteryController.percentText;
        if (textView != null) {
            BooleanHasher.setTextWithSuffix(iIntExtra, "%", textView);
        }
        ImageView imageView = batteryController.batteryImage;
        Drawable drawable = imageView != null ? imageView.getDrawable() : null;
        // ClipDrawable levels span 0 to 10000, so level 45 becomes 4500 and reveals 45% of the
        // drawable; other drawable types are left alone.
        if (drawable instanceof ClipDrawable) {
            ImageView imageView2 = batteryController.batteryImage;
            drawable = imageView2 != null ? imageView2.getDrawable() : null;
            ((ClipDrawable) drawable).setLevel(iIntExtra * 100);
        }
        for (CircularProgressBarView view : batteryController.progressViews) {
            view.setProgress(iIntExtra);
        }
        // A LayoutCoroutine is built on the controller and launched after all view updates.
        CoroutineBuilders.launch$default(batteryController.host.getSlotScope(), null, null, new LayoutCoroutine(batteryController, null, 0), 3);
    }
}
