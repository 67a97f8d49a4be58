/*
 * Eases an animation by evaluating the y values of a cubic Bezier curve whose ends are fixed at
 * (0,0) and (1,1), using the input fraction directly as the curve parameter.
 */
package com.belnofen.s20.launcher.anim;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * 贝塞尔曲线插值器
 */
public final class BezierInterpolator implements Interpolator {

    private PointF start, end, controlPoint1, controlPoint2;
    private BezierInterpolator(PointF controlPoint1, PointF controlPoint2, byte b) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.start = new PointF(0.0f, 0.0f);
        this.end = new PointF(1.0f, 1.0f);
    }

    /**
     * @param controlPoint1 First control point for the bezier
     * @param controlPoint2 Second control point for the bezier
     */
    public BezierInterpolator(PointF controlPoint1, PointF controlPoint2) {
        this(controlPoint1, controlPoint2, (byte) 0);
    }

    @Override
    public final float getInterpolation(float t) {
        // With start.y at 0, t = 0.5 gives 0.375 times each control y plus 0.125.
        float x = ((1.0f - t) * (1.0f - t) * (1.0f - t) * start.y)
                + (3 * (1.0f - t) * (1.0f - t) * t * controlPoint1.y)
                + (3 * (1.0f - t) * t * t * controlPoint2.y)
                + (t * t * t * end.y - start.y);
        // The divisor, end.y minus start.y, is 1, so the value passes through unchanged.
        return x/(end.y-start.y);
    }
}
