/*
 * Keeps one image fixed at (0, unitScale/2) and turns it through a full circle each cycle,
 * alternating direction. Each cycle lasts 60 seconds, and the image is a square half the size of
 * the smaller screen side. On each reset it steps to the next image in order, and the visible flag
 * goes back to true when a cycle ends.
 */
package com.tortadex.particle;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.tortadex.interpolator.RangeInterpolator;

public class SpinningParticle extends Particle {
    private boolean isCW = true;
    private boolean visible = true;

    protected SpinningParticle(int[] texIds, int[] widthRatios, int[] heightRatios) {
        super(texIds, widthRatios, heightRatios);
    }

    @Override
    protected void createInterpolators() {
        xInterpolator = new LinearInterpolator();
        yInterpolator = new LinearInterpolator();
        scaleInterpolator = new AccelerateDecelerateInterpolator();
        angleInterpolator = new AccelerateDecelerateInterpolator();
        alphaInterpolator = new RangeInterpolator(0.033333335F);
    }

    @Override
    protected void randomizeXRange() {
    }

    @Override
    protected void randomizePositions() {
        startX = endX = 0.0f;
        startY = endY = unitScale / 2;
        // Bounds are fixed once here because the position never changes.
        computeBounds(bounds, 0, unitScale / 2, 0);
    }

    @Override
    protected void resetOffsets() {
        shiftX = 0f;
        shiftY = 0f;
        baseScale = 1.0f;
    }

    @Override
    protected void updateScale() {
    }

    @Override
    protected void resetAlpha() {
        alpha = alphaInterpolator.getInterpolation(progress);
    }

    @Override
    protected void randomizeScales() {
        minScale = maxScale = 1.0f;
    }

    @Override
    protected void randomizeAngles() {
        // The direction alternates on every call: first 0 to 360, then 360 to 0.
        startAngle = isCW ? 0 : 360;
        endAngle = isCW ? 360 : 0;
        isCW = !isCW;
    }

    @Override
    protected void clampActiveTime() {
        minActiveTime = maxActiveTime = 60 * 1000;
    }

    @Override
    protected void randomizeImageIndex() {
        if (resourceIds == null) {
            return;
        }
        // Images are taken in order and wrap around; with three images the sequence runs 0, 1, 2,
        // 0 and so on.
        currentIndex++;
        if (currentIndex >= resourceIds.length) {
            currentIndex = 0;
        }
    }

    @Override
    protected boolean isOutOfBounds() {
        boolean outOfBounds = currentActiveTime >= activeTime;
        // An external setVisible(false) lasts only until the cycle ends.
        if (outOfBounds) {
            visible = true;
        }
        return outOfBounds;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public int getImageHeight() {
        // For a 1080x1920 screen this is 540, the same value as getImageWidth.
        return Math.min(screenWidth, screenHeight) / 2;
    }

    @Override
    public int getImageWidth() {
        return Math.min(screenWidth, screenHeight) / 2;
    }
}
