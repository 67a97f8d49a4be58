/*
 * Drives one animated element through a fixed motion style by overriding BaseAnimator hooks with
 * switches on styleIndex. An index with no matching case falls back to the base implementation or
 * to the shared default block at the end of a method. Init hooks set start and end position,
 * rotation, scale, depth, interpolators and durations. Per-frame hooks derive alpha, angle and
 * current position from progress, and isFinished compares elapsedTime with totalTime. Style 7 is
 * further split by mode 0 or 1; any other mode leaves most of its values untouched.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.tortadex.interpolator.RangeInterpolator;

/**
 * An animator implementation that covers multiple visual styles.
 *
 * <p>The constructor selects a style index which switches the behaviour of
 * overridden {@link BaseAnimator} methods.</p>
 */
public final class StyledAnimator extends BaseAnimator {

    // Style selector
    public final int styleIndex;

    /**
     * This constructor always selects style 7, whatever the arguments. The mode passed to the base
     * class therefore decides which style-7 branch runs.
     */
    public StyledAnimator(int[] resources, int[] colors, int[] sizes, int mode, int[] extras, boolean enabled) {
        super(resources, colors, sizes, mode, extras, enabled);
        this.styleIndex = 7;
    }

    private void clearPhaseOne() {
    }

    private void clearPhaseTwo() {
    }

    private void clearPhaseThree() {
    }

    /**
     * Styles 5 and 8 zero both offsets and set offsetScale to 1 without calling the base reset.
     * Every other style uses the base reset only.
     */
    @Override
    public void resetState() {
        switch (styleIndex) {
            case 5: {
                offsetX = 0;
                offsetY = 0;
                offsetScale = 1.0f;
                return;
            }
            case 8: {
                offsetX = 0;
                offsetY = 0;
                offsetScale = 1.0f;
                return;
            }
        }
        super.resetState();
    }

    @Override
    public void computeRadius() {
        switch (styleIndex) {
            case 0: 
                radius = (int)(Math.min(width, height) / 12f);
                return;
            
            case 7: 
                if (mode == 0) {
                    // keyWeights is indexed by mode, so it needs at least mode + 1 entries when
                    // weights are used.
                    radius = keyWeights != null && useWeights ? 
                        (int) (width * keyWeights[mode]) : 
                        (int) (width * 0.1f);
                } else if (mode == 1) {
                    radius = keyWeights != null && useWeights ? 
                        (int) (width * keyWeights[mode]) : 
                        (int) (width / 3f);
                }
                return;

            default:
                return;
        }
    }

    @Override
    public void initRotation() {
        // Styles 0 to 2 start at 0 and spin up to five turns, from 0 to just under 1800. Style 3
        // draws both values from -360 to 360, and styles 5 and 8 from -60 to 60. Style 4 keeps
        // whatever was already set and skips the base. Style 6 and unmatched indices use the base.
        switch (styleIndex) {
            case 0: 
                startAngle = 0;
                spin = RANDOM.nextFloat() * 360 * 5;
                return;
            case 1: 
                startAngle = 0;
                spin = RANDOM.nextFloat() * 360 * 5;
                return;
            case 2: 
                startAngle = 0;
                spin = RANDOM.nextFloat() * 360 * 5;
                return;
            case 3: 
                startAngle = randomRange(-360, 360);
                spin = randomRange(-360, 360);
                return;
            case 4:
                return;
                
            case 5:
                startAngle = randomRange(-60, 60);
                spin = randomRange(-60, 60);
                return;
            case 7:
                if (mode == 0) {
                    startAngle = 0;
                    // nextFloat in [0, 1) is mapped to [-1, 1), so the spin falls in [-720, 720).
                    spin = 720 * (RANDOM.nextFloat() * 2.0f - 1.0f);
                } else if (mode == 1) {
                    startAngle = 0;
                    spin = -360;
                }
                return;
            case 8:
                startAngle = randomRange(-60, 60);
                spin = randomRange(-60, 60);
                return;
        }
        super.initRotation();
    }

    @Override
    public final void initPositions() {
        switch (styleIndex) {
            case 0: 
                // Style 0 starts just beyond -halfWidth, between -1.2 and -1.1 of it. A coin flip
                // then makes it end either at 1.1 halfWidth on x or at 1.1 halfHeight on y.
                startX = randomRange(-halfWidth * 1.2f, -halfWidth * 1.1f);
                startY = randomRange(-halfHeight / 4f, halfHeight / 4f);
                
                if (RANDOM.nextBoolean()) {
                    endX = halfWidth * 1.1f;
                    endY = MathHelper.scaleAdd(RANDOM.nextFloat(), halfHeight, 4, halfHeight * 3 / 4f);
                } else {
                    endX = MathHelper.scaleAdd(RANDOM.nextFloat(), halfWidth, 4, halfWidth * 3 / 4f);
                    endY = halfHeight * 1.1f;
                }
                return;
                
            case 1: 
                startX = halfWidth * 1.1f;
                // Styles 1 to 3 set only x and y, so startZ and endZ keep their previous values.
                endX = randomRange(0, halfWidth / 2);
                startY = randomRange(halfHeight * 0.7f, halfHeight);
                endY = randomRange(0, halfHeight * 0.2f);
                return;
                
            case 2: 
                startX = randomRange(-halfWidth * 1.3f, -halfWidth);
                endX = randomRange(-halfWidth * 0.5f, 0);
                startY = randomRange(halfHeight * 0.7f, halfHeight * 1.2f);
                endY = randomRange(0, halfHeight * 0.6f);
                return;
                
            case 3: 
                startX = randomRange(-halfWidth * 1.5f, -halfWidth * 0.4f);
                endX = randomRange(-halfWidth * 0.5f, 0);
                startY = randomRange(halfHeight * 1.2f, halfHeight * 1.3f);
                endY = randomRange(0, halfHeight * 0.6f);
                return;
                
            case 4: 
                // A random fraction in [-1, 1] times the half size places the start anywhere
                // within the bounds. The end drifts by at most half of the half size. Depth is
                // fixed at a random value up to 0.4 of depthRange.
                startX = randomRange(-1.0f, 1.0f) * halfWidth;
                endX = startX + randomRange(-0.5f, 0.5f) * halfWidth;
                startY = randomRange(-1.0f, 1.0f) * halfHeight;
                endY = startY + randomRange(-0.5f, 0.5f) * halfHeight;
                startZ = randomRange(0, 0.4f * depthRange);
                endZ = startZ;
                return;

            case 5: 
                // Styles 5 and 8 start within a quarter of the half size of the centre and drift
                // by up to 0.2 of it, while z runs down to 0. They differ only in startZ:
                // depthRange here, depthRange + 1 in style 8 and the default.
                startX = randomRange(-halfWidth / 4, halfWidth / 4);
                endX = startX + randomRange(-halfWidth * 0.2f, halfWidth * 0.2f);
                startY = randomRange(-halfHeight / 4, halfHeight / 4);
                endY = startY + randomRange(-halfHeight * 0.2f, halfHeight * 0.2f);
                startZ = depthRange;
                endZ = 0;
                return;
                
            case 7: 
                // Mode 0 moves outward in a random direction, mode 1 stays in place
                if (mode == 0) {
                    if (anchored) {
                        startX = halfWidth * xFactor;
                        startY = halfHeight * yFactor;
                    } else {
                        startX = 0;
                        startY = 0;
                    }
                    // The random angle is converted from degrees to radians.
                    float radians = (float) (RANDOM.nextFloat() * 360 * Math.PI / 180);
                    // Travel is 1.5 times the half-diagonal scaled by scaleY: halves of 300 and
                    // 400 give 500, and scaleY 0.5 gives 375. scaleY is read as it stands, so the
                    // result depends on whether initScale has already run.
                    float distance = (float) Math.hypot(halfWidth, halfHeight) * scaleY * 1.5f;
                    // Sine drives x and cosine drives y, so an angle of 0 moves purely along +y.
                    endX = startX + (float) (distance * Math.sin(radians));
                    endY = startY + (float) (distance * Math.cos(radians));
                } else if (mode == 1) {
                    if (anchored) {
                        // Mode 1 pins start and end to the same point, so the element does not
                        // move.
                        startX = endX = halfWidth * xFactor;
                        startY = endY = halfHeight * yFactor;
                    } else {
                        startX = endX = 0;
                        startY = endY = 0;
                    }
                }
                return;
                
            case 6: 
                startX = randomRange(-halfWidth, halfWidth);
                endX = MathHelper.scaleAdd(RandomHelper.nextFloatIn(RANDOM, 2, 1), halfWidth, 6, startX);
                startY = randomRange(halfHeight, halfHeight * 1.2f);
                // The end lies past -halfHeight by the phase length as a share of height:
                // halfHeight 400, height 800 and phase 200 give -400 - 0.25 * 400 = -500.
                endY = -halfHeight - getPhaseLength() * 1.0f / height * halfHeight;
                startZ = randomRange(0, depthRange);
                endZ = startZ;
                return;
                
            case 8: 
                startX = randomRange(-halfWidth / 4, halfWidth / 4);
                endX = startX + randomRange(-halfWidth * 0.2f, halfWidth * 0.2f);
                startY = randomRange(-halfHeight / 4, halfHeight / 4);
                endY = startY + randomRange(-halfHeight * 0.2f, halfHeight * 0.2f);
                startZ = depthRange + 1;
                endZ = 0;
                return;
        }
        // Default style
        startX = randomRange(-halfWidth / 4f, halfWidth / 4f);
        endX = startX + randomRange(-halfWidth * 0.2f, halfWidth * 0.2f);
        startY = randomRange(-halfHeight / 4f, halfHeight / 4f);
        endY = startY + randomRange(-halfHeight * 0.2f, halfHeight * 0.2f);
        startZ = depthRange + 1;
        endZ = 0;
    }

    @Override
    public void initScale() {
        // Styles 0 and 4 keep the current scale and skip the base, while styles 5, 6 and 8 reset
        // to unit scale. Style 7 mode 0 picks one uniform factor from [0.5, 1.0) for both axes.
        switch (styleIndex) {
            case 0:
            case 4:
                return;
            case 5:
                scaleY = 1.0f;
                scaleX = 1.0f;
                return;
            case 6:
                scaleX = 1.0f;
                scaleY = 1.0f;
                return;
            case 7:
                if (mode == 0) {
                    scaleY = scaleX = RANDOM.nextFloat() * 0.5f + 0.5f;
                } else if (mode == 1) {
                    scaleX = 1.0f;
                    scaleY = 1.0f;
                }
                return;
            case 8:
                scaleX = 1.0f;
                scaleY = 1.0f;
                return;
        }
        super.initScale();
    }

    @Override
    public void interpolatePosition() {
        switch (styleIndex) {
            case 0:
                alpha = 1.0f;
                break;
            case 1:
                alpha = progressInterpolator.getInterpolation(progress);
                break;
            case 2:
                alpha = progressInterpolator.getInterpolation(progress);
                break;
            case 3:
                alpha = progressInterpolator.getInterpolation(progress);
                break;
            case 4:
                alpha = progressInterpolator.getInterpolation(progress);
                break;
            case 5:
                alpha = progressInterpolator.getInterpolation(progress);
                break;
            case 7:
                if (mode == 0) {
                    alpha = progressInterpolator.getInterpolation(progress);
                } else if (mode == 1) {
                    alpha = 1.0f;
                }
                break;
            case 8:
                alpha = progressInterpolator.getInterpolation(progress);
                break;
            default:
                super.interpolatePosition();
        }
    }

    @Override
    public void updateAngle() {
        switch (styleIndex) {
            case 4:
                angle = 0.0f;
                return;
            case 5:
                // Frozen for the last eighth of the progress
                if (progress <= 0.875f) {
                    // Both offsets receive the same value, each taken from interpolatorX at the
                    // current progress.
                    offsetX = interpolatorX.getInterpolation(progress) * 0.5f;
                    offsetY = interpolatorX.getInterpolation(progress) * 0.5f;
                    super.updateAngle();
                }
                return;
            case 8:
                if (progress <= 0.875f) {
                    offsetX = interpolatorX.getInterpolation(progress) * 0.5f;
                    offsetY = interpolatorX.getInterpolation(progress) * 0.5f;
                    super.updateAngle();
                }
                return;
        }
        super.updateAngle();
    }

    @Override
    public void updateCurrentPosition() {
        switch (styleIndex) {
            case 5:
                // Frozen for the last eighth of the progress
                if (progress <= 0.875f) {
                    currentX = lerp(startX, endX, interpolatorX.getInterpolation(progress));
                    currentY = lerp(startY, endY, interpolatorY.getInterpolation(progress));
                    currentZ = lerp(startZ, endZ, interpolatorZ.getInterpolation(progress));
                }
                return;
            case 8:
                if (progress <= 0.875f) {
                    currentX = lerp(startX, endX, interpolatorX.getInterpolation(progress));
                    currentY = lerp(startY, endY, interpolatorY.getInterpolation(progress));
                    currentZ = lerp(startZ, endZ, interpolatorZ.getInterpolation(progress));
                }
                return;
        }
        super.updateCurrentPosition();
    }

    @Override
    public void initDepth() {
        switch (styleIndex) {
            case 0:
                depth = 1;
                return;
            case 1:
                depth = 1;
                return;
            case 2:
                depth = 1;
                return;
            case 3:
                depth = 1;
                return;
            case 4:
                depth = 1;
                return;
        }
        super.initDepth();
    }

    @Override
    public float getStartScale() {
        switch (styleIndex) {
            case 5:
                return 2.0f;
            case 8:
                return 2.0f;
        }
        return super.getStartScale();
    }

    @Override
    public float getEndScale() {
        switch (styleIndex) {
            case 5:
                return 2.0f;
            case 8:
                return 2.0f;
        }
        return super.getEndScale();
    }

    @Override
    public final void initInterpolators() {
        switch (styleIndex) {
            case 0: {
                // Style 0 leaves interpolatorZ and progressInterpolator untouched; its alpha is
                // fixed at 1, so it never reads progressInterpolator.
                Interpolator linear = new LinearInterpolator();
                interpolatorX = linear;
                interpolatorY = linear;
                interpolatorAlpha = linear;
                interpolatorScale = linear;
                return;
            }
            case 1: {
                Interpolator staggered = new AccelerateInterpolator(2.0f);
                interpolatorX = staggered;
                interpolatorY = staggered;
                interpolatorZ = staggered;
                interpolatorAlpha = staggered;
                progressInterpolator = new RangeInterpolator(0, 0.9f);
                interpolatorScale = new LinearInterpolator();
                return;
            }
            case 2: {
                Interpolator staggered = new AccelerateInterpolator(2.0f);
                interpolatorX = staggered;
                interpolatorY = staggered;
                interpolatorZ = staggered;
                interpolatorAlpha = staggered;
                progressInterpolator = new RangeInterpolator(0, 0.9f);
                interpolatorScale = new LinearInterpolator();
                return;
            }
            case 3: {
                Interpolator staggered = new AccelerateInterpolator(2.0f);
                interpolatorX = staggered;
                interpolatorY = staggered;
                interpolatorZ = staggered;
                interpolatorAlpha = staggered;
                progressInterpolator = new RangeInterpolator(0, 0.9f);
                interpolatorScale = new LinearInterpolator();
                return;
            }
            case 4: {
                Interpolator linear = new LinearInterpolator();
                interpolatorX = linear;
                interpolatorY = linear;
                interpolatorZ = linear;
                interpolatorAlpha = linear;
                interpolatorScale = linear;
                progressInterpolator = new KeyframeInterpolator(
                        0.0f,
                        1.5f, 0.5f,
                        1.5f, 0.5f,
                        1.5f, 0.5f,
                        1.5f, 0.0f);
                return;
            }
            case 5: {
                interpolatorX = new StepInterpolator(2);
                interpolatorY = new StepInterpolator(2);
                interpolatorZ = new AccelerateInterpolator();
                interpolatorAlpha = new LinearInterpolator();
                interpolatorScale = new StepInterpolator(3);
                progressInterpolator = new RangeInterpolator(0.1f, 0.875f);
                return;
            }
            case 7: {
                // Style 7 leaves interpolatorZ as it was; its progressInterpolator feeds alpha
                // only in mode 0.
                Interpolator zone = new DecelerateInterpolator();
                interpolatorX = zone;
                interpolatorY = zone;
                interpolatorAlpha = new LinearInterpolator();
                interpolatorScale = new LinearInterpolator();
                progressInterpolator = new RangeInterpolator(0, 0.125f);
                return;
            }
            case 6: {
                 interpolatorX = new LinearInterpolator();
                 interpolatorY = new LinearInterpolator();
                 // z shares the same instance as x.
                 interpolatorZ = interpolatorX;
                 interpolatorAlpha = new AccelerateDecelerateInterpolator();
                 interpolatorScale = new LinearInterpolator();
                 return;
            }
        }
        // Default style
        interpolatorX = new StepInterpolator(2);
        interpolatorY = new StepInterpolator(2);
        interpolatorZ = new AccelerateInterpolator();
        interpolatorAlpha = new LinearInterpolator();
        interpolatorScale = new StepInterpolator(3);
        progressInterpolator = new RangeInterpolator(0.1f, 0.875f);
    }

    @Override
    public final void initDurations() {
        // Styles 0 to 3 always set their durations, the others only when one is unset
        switch (styleIndex) {
            case 0:
                durationA = 10000; durationB = 18000; return;
            case 1:
                durationA = 6000; durationB = 12000; return;
            case 2:
                durationA = 4000; durationB = 10000; return;
            case 3:
                durationA = 3000; durationB = 8000; return;
            case 4:
                if (durationA == 0 || durationB == 0) { durationA = 4000; durationB = 8000; } return;
            case 5:
                if (durationA == 0 || durationB == 0) { durationA = 10000; durationB = 20000; } return;
            case 6:
                if (durationA == 0 || durationB == 0) { durationA = 5000; durationB = 11000; } return;
            case 7:
                if (mode == 0) {
                    if (durationA == 0 || durationB == 0) { durationA = 8000; durationB = 16000; }
                } else if (mode == 1) {
                    if (durationA == 0 || durationB == 0) { durationA = 20000; durationB = 20000; }
                }
                return;
        }
        // Default style
        if (durationA == 0 || durationB == 0) { durationA = 10000; durationB = 20000; }
    }

    @Override
    public boolean isLooping() {
        switch (styleIndex) {
            case 0:
                return true;
            case 7:
                return true;
            default:
                return super.isLooping();
        }
    }

    @Override
    public boolean isReversed() {
        switch (styleIndex) {
            case 5:
                return true;
            case 8:
                return true;
            default:
                return super.isReversed();
        }
    }

    @Override
    public final boolean isFinished() {
        switch (styleIndex) {
            case 0:
                return elapsedTime >= totalTime;
            case 1:
                return elapsedTime > totalTime;
            case 2:
                return elapsedTime > totalTime;
            case 3:
                return elapsedTime > totalTime;
            case 4:
                return elapsedTime > totalTime;
            case 5:
                return elapsedTime >= totalTime;
            case 6:
                return elapsedTime >= totalTime || currentY < getLimit();
            case 7:
                return elapsedTime >= totalTime;
            default:
                return elapsedTime >= totalTime;
        }
    }

    /**
     * The style comes from the caller and the three-argument base constructor is used. Indices
     * outside 0 to 8 take the base or default branches throughout.
     */
    public StyledAnimator(int[] resources, int[] colors, int[] sizes, int style) {
        super(resources, colors, sizes);
        this.styleIndex = style;
    }
}
