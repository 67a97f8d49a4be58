package unnamed;

import android.view.animation.Interpolator;

import java.util.Random;

/**
 * One animated item of an effect area (StyledAnimator): where it starts and ends, its depth,
 * rotation, scale and alpha, and the interpolators and durations that move it as its progress
 * runs from 0 to 1. Positions are relative to the centre of a width x height area.
 */
public abstract class BaseAnimator {
    public static final Random RANDOM = new Random();

    public final int[] resources;
    public final int[] colors;
    public final int[] sizes;
    public final int[] extras;
    public int mode;
    public float[] keyWeights;
    public boolean useWeights;
    public boolean anchored;
    public float xFactor;
    public float yFactor;

    public int width;
    public int height;
    public float halfWidth;
    public float halfHeight;
    public int radius;
    public float depth = 1.0f;
    public float depthRange = 1.0f;

    public float startX, startY, startZ;
    public float endX, endY, endZ;
    public float currentX, currentY, currentZ;
    public float startAngle, spin, angle;
    public float scaleX = 1.0f, scaleY = 1.0f;
    public float offsetX, offsetY;
    public float offsetScale = 1.0f;
    public float alpha = 1.0f;
    public float progress;

    public Interpolator interpolatorX, interpolatorY, interpolatorZ;
    public Interpolator interpolatorAlpha, interpolatorScale, progressInterpolator;
    public int durationA, durationB;
    public long totalTime, elapsedTime;

    public BaseAnimator(int[] resources, int[] colors, int[] sizes) {
        this(resources, colors, sizes, 0, null, false);
    }

    public BaseAnimator(int[] resources, int[] colors, int[] sizes, int mode, int[] extras, boolean enabled) {
        this.resources = resources;
        this.colors = colors;
        this.sizes = sizes;
        this.mode = mode;
        this.extras = extras;
        this.useWeights = enabled;
    }

    public abstract void initPositions();

    public abstract void initInterpolators();

    public abstract void initDurations();

    public abstract boolean isFinished();

    public void resetState() {
        progress = 0.0f;
        elapsedTime = 0L;
        offsetX = 0.0f;
        offsetY = 0.0f;
        offsetScale = 1.0f;
        alpha = 1.0f;
    }

    /** A tenth of the shorter side. */
    public void computeRadius() {
        radius = (int) (Math.min(width, height) * 0.1f);
    }

    /** Any start angle, and up to half a turn of spin either way. */
    public void initRotation() {
        startAngle = randomRange(0, 360);
        spin = randomRange(-180, 180);
    }

    public void initScale() {
        scaleX = scaleY = getStartScale();
    }

    public float getStartScale() {
        return 1.0f;
    }

    public float getEndScale() {
        return 1.0f;
    }

    public void initDepth() {
        depth = 1.0f + randomRange(0, depthRange);
    }

    /** Fades out along interpolatorAlpha and scales from the start to the end scale. */
    public void interpolatePosition() {
        alpha = 1.0f - interpolatorAlpha.getInterpolation(progress);
        scaleX = scaleY = lerp(getStartScale(), getEndScale(), interpolatorScale.getInterpolation(progress));
    }

    public void updateAngle() {
        angle = startAngle + spin * progress;
    }

    public void updateCurrentPosition() {
        currentX = lerp(startX, endX, interpolatorX.getInterpolation(progress));
        currentY = lerp(startY, endY, interpolatorY.getInterpolation(progress));
        currentZ = interpolatorZ == null ? startZ : lerp(startZ, endZ, interpolatorZ.getInterpolation(progress));
    }

    public boolean isLooping() {
        return false;
    }

    public boolean isReversed() {
        return false;
    }

    /** The distance of one phase of a fall: half the area's height. */
    public int getPhaseLength() {
        return (int) halfHeight;
    }

    /** The lowest y that an item may reach: the bottom edge. */
    public float getLimit() {
        return -halfHeight;
    }

    public static float randomRange(float min, float max) {
        return min + RANDOM.nextFloat() * (max - min);
    }

    public static float lerp(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }
}
