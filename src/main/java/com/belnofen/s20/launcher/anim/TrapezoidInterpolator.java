/*
 * Maps animation progress to a ramp that rises linearly and then holds at 1, using two clamped
 * breakpoints set once in the constructor.
 */
package com.belnofen.s20.launcher.anim;

import android.view.animation.Interpolator;

/**
 * 执行一个梯形的插值器
 */
public final class TrapezoidInterpolator implements Interpolator {
    /**
     * 因子1
     */
    private float factor1;
    /**
     * 因子2
     */
    private float factor2;

    public TrapezoidInterpolator() {
        // Clamping the smaller of 0.4 and 1 into [0, 1] gives 0.4.
        float factorValue = Math.min(Math.max(Math.min(0.4f, 1.0f),
                0.0f), 1.0f);
        this.factor1 = factorValue;
        // The larger of 0.4 and 1, clamped, gives 1.0.
        float factorValue1 = Math.min(Math.max(Math.max(0.4f, 1.0f),
                0.0f), 1.0f);
        this.factor2 = factorValue1;

    }

    // 上升到 factor1，保持为 1，从 factor2 开始下降
    public final float getInterpolation(float input) {
        // Rising slope 1/0.4, so input 0.2 returns 0.5 and 0.4 reaches 1.
        if (input <= factor1 && factor1 > 0)
            return (1f / factor1) * input;
        else if (input >= factor2 && factor2 < 1) {
            return 1f / (factor2 - 1f) * input + 1f / (1f - factor2);
        } else
            return 1f;

    }
}
