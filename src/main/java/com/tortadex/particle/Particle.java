package com.tortadex.particle;

import android.graphics.RectF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * One picture of a ParticleEffect, in the effect's GL units: x runs from -pixelScale (left edge)
 * to pixelScale, y from -unitScale (bottom) to unitScale, depth z from 0 to viewDepth. A life
 * lasts activeTime ms; each update moves the position, scale, angle and alpha from their start to
 * their end values through the interpolators, and at the end of a life (isOutOfBounds) the
 * particle starts again with new random values. The subclasses choose the ranges by the hooks.
 */
public abstract class Particle {
    protected final Random random = new Random();
    protected final RectF bounds = new RectF();
    /** The pictures (one texture each in the effect); currentIndex is the one shown. */
    protected int[] resourceIds;
    /** Per picture, its width and height in percent of the shorter screen side; null: its own. */
    protected int[] widthRatios;
    protected int[] heightRatios;
    protected int currentIndex;
    /** This particle's number in its effect; a picture index fixed by the settings, or -1. */
    protected int index;
    protected int pictureIndex = -1;
    protected int[] imageWidths;
    protected int[] imageHeights;
    protected int screenWidth;
    protected int screenHeight;
    protected float pixelScale;
    protected float unitScale = 1.0F;
    protected float viewDepth = 1.0F;

    protected Interpolator xInterpolator;
    protected Interpolator yInterpolator;
    protected Interpolator zInterpolator;
    protected Interpolator scaleInterpolator;
    protected Interpolator angleInterpolator;
    protected Interpolator alphaInterpolator;
    protected String alphaInterpolatorName;

    /** Ranges given as ratios of the screen (isParsed); otherwise each subclass picks its own. */
    protected boolean isParsed;
    protected boolean equalStartEnd;
    protected boolean equalScale;
    protected float minStartXRatio, maxStartXRatio, minStartYRatio, maxStartYRatio;
    protected float minEndXRatio, maxEndXRatio, minEndYRatio, maxEndYRatio;
    protected float minStartZRatio, maxStartZRatio, minEndZRatio, maxEndZRatio;
    protected float minStartScale, maxStartScale, minEndScale, maxEndScale;

    protected float startX, endX, startY, endY, startZ, endZ;
    protected float x, y, z;
    protected float startAngle, endAngle, angle;
    protected float minScale = 1.0F;
    protected float maxScale = 1.0F;
    protected float scale = 1.0F;
    /** The effect's scale and offsets (its item's settings), set again on every life. */
    protected float baseScale = 1.0F;
    protected float shiftX, shiftY;
    protected float itemScale = 1.0F;
    protected float offsetX, offsetY;
    protected float alpha = 1.0F;
    protected float progress;
    protected int minActiveTime;
    protected int maxActiveTime;
    protected int activeTime;
    protected int currentActiveTime;
    protected int fixedWidth;
    protected float[] fixedWidthRatios;

    protected Particle(int[] resIds, int[] resIds2, int[] resIds3) {
        resourceIds = resIds;
        widthRatios = resIds2;
        heightRatios = resIds3;
        createInterpolators();
    }

    /** The screen in pixels and the pictures' sizes; starts the first life. */
    void setup(int width, int height, int[] widths, int[] heights) {
        screenWidth = width;
        screenHeight = height;
        pixelScale = unitScale * width / height;
        imageWidths = widths;
        imageHeights = heights;
        reset();
        // The particles of an effect start at different points of their lives.
        currentActiveTime = random.nextInt(Math.max(1, activeTime));
        update(0);
    }

    protected void reset() {
        clampActiveTime();
        activeTime = minActiveTime + random.nextInt(Math.max(1, maxActiveTime - minActiveTime + 1));
        currentActiveTime = 0;
        progress = 0.0F;
        randomizeImageIndex();
        resetOffsets();
        if (hasFixedWidth()) {
            onReset();
        }
        randomizePositions();
        randomizeScales();
        randomizeAngles();
        resetAlpha();
    }

    /** Moves the particle on by the elapsed time; a life that has ended starts again. */
    void update(int elapsed) {
        currentActiveTime += elapsed;
        if (isOutOfBounds()) {
            reset();
        }
        progress = activeTime > 0 ? Math.min(1.0F, (float) currentActiveTime / activeTime) : 0.0F;
        updatePosition();
        updateScale();
        updateAngle();
        resetAlpha();
    }

    protected void createInterpolators() {
        xInterpolator = new LinearInterpolator();
        yInterpolator = xInterpolator;
        zInterpolator = xInterpolator;
        scaleInterpolator = xInterpolator;
        angleInterpolator = xInterpolator;
        alphaInterpolator = xInterpolator;
    }

    protected void randomizeImageIndex() {
        int count = resourceIds != null ? resourceIds.length : 0;
        if (count > 0) {
            currentIndex = pictureIndex >= 0 ? pictureIndex % count : random.nextInt(count);
        }
    }

    protected void resetOffsets() {
        shiftX = offsetX;
        shiftY = offsetY;
        baseScale = itemScale;
    }

    protected void randomizePositions() {
        randomizeXRange();
        randomizeYRange();
        startZ = endZ = 0.0F;
    }

    protected void randomizeXRange() {
        startX = randomBetween(-pixelScale, pixelScale);
        endX = randomBetween(-pixelScale, pixelScale);
    }

    protected void randomizeYRange() {
        startY = randomBetween(-unitScale, unitScale);
        endY = randomBetween(-unitScale, unitScale);
    }

    protected void randomizeAngles() {
        startAngle = endAngle = 0.0F;
    }

    protected abstract void randomizeScales();

    protected abstract void resetAlpha();

    protected abstract void clampActiveTime();

    protected abstract boolean isOutOfBounds();

    protected boolean hasFixedWidth() {
        return false;
    }

    /** Called at each new life of a particle with a fixed width, to set fixedWidth. */
    protected void onReset() {
    }

    protected void updatePosition() {
        x = startX + (endX - startX) * xInterpolator.getInterpolation(progress) + shiftX;
        y = startY + (endY - startY) * yInterpolator.getInterpolation(progress) + shiftY;
        // Kinds that set no depth interpolator (spinning, linear) stay at their start depth.
        z = zInterpolator == null ? startZ : startZ + (endZ - startZ) * zInterpolator.getInterpolation(progress);
    }

    protected void updateScale() {
        scale = minScale + (maxScale - minScale) * scaleInterpolator.getInterpolation(progress);
    }

    protected void updateAngle() {
        angle = startAngle + (endAngle - startAngle) * angleInterpolator.getInterpolation(progress);
    }

    protected float randomBetween(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    /** The picture's size in pixels at scale 1. */
    public int getImageWidth() {
        if (hasFixedWidth()) {
            return fixedWidth;
        }
        if (widthRatios != null && widthRatios.length > 0) {
            return Math.min(screenWidth, screenHeight) * widthRatios[currentIndex % widthRatios.length] / 100;
        }
        return imageWidths != null && imageWidths.length > currentIndex ? imageWidths[currentIndex] : 0;
    }

    public int getImageHeight() {
        if (hasFixedWidth()) {
            int width = imageWidths != null && imageWidths.length > currentIndex ? imageWidths[currentIndex] : 0;
            return width > 0 ? fixedWidth * imageHeights[currentIndex] / width : fixedWidth;
        }
        if (heightRatios != null && heightRatios.length > 0) {
            return Math.min(screenWidth, screenHeight) * heightRatios[currentIndex % heightRatios.length] / 100;
        }
        return imageHeights != null && imageHeights.length > currentIndex ? imageHeights[currentIndex] : 0;
    }

    /** Half the drawn width and height in GL units. */
    float getHalfWidth() {
        return getImageWidth() * unitScale / screenHeight * scale * baseScale;
    }

    float getHalfHeight() {
        return getImageHeight() * unitScale / screenHeight * scale * baseScale;
    }

    /** The box around the picture at (x, y) turned by angle degrees, in GL units. */
    protected void computeBounds(RectF rect, float x, float y, float angle) {
        double radians = Math.toRadians(angle);
        float cos = (float) Math.abs(Math.cos(radians));
        float sin = (float) Math.abs(Math.sin(radians));
        float halfWidth = getHalfWidth() * cos + getHalfHeight() * sin;
        float halfHeight = getHalfWidth() * sin + getHalfHeight() * cos;
        rect.set(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);
    }
}
