package com.belnofen.s20.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/** The picture of an item being dragged; its show animation starts once it is laid out (MultiTaskRunnable kind 22). */
public class DragView extends View {
    public ValueAnimator mAnim;

    public DragView(Context context) {
        super(context);
    }

    public static void startPendingAnimation(DragView view) {
        if (view.mAnim != null) {
            view.mAnim.start();
        }
    }
}
