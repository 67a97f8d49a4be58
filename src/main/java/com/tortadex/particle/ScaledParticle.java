/*
 * Moves, scales and fades a particle that never rotates. When a parsed configuration exists, its
 * min/max ratio ranges set start and end position, depth and scale. Otherwise the particle rises
 * across the screen at a fixed random depth.
 */
package com.tortadex.particle;

import android.text.TextUtils;

import com.tortadex.interpolator.RangeInterpolator;

public class ScaledParticle extends Particle {
	protected ScaledParticle(int[] resIds, int[] resIds2, int[] resIds3) {
		super(resIds, resIds2, resIds3);
	}

	@Override
	protected void createInterpolators() {
		super.createInterpolators();
		// The default alpha curve applies only when no interpolator name was supplied.
		if (TextUtils.isEmpty(alphaInterpolatorName)) {
			alphaInterpolator = new RangeInterpolator(0.125F, 1.0F);
		}
	}

	@Override
	protected void randomizePositions() {
		if (isParsed) {
			startX = randomBetween(minStartXRatio, maxStartXRatio) * pixelScale;
			startY = randomBetween(minStartYRatio, maxStartYRatio) * unitScale;
			// With equalStartEnd, the particle holds still at its start point.
			if (equalStartEnd) {
				endX = startX;
				endY = startY;
			} else {
				endX = randomBetween(minEndXRatio, maxEndXRatio) * pixelScale;
				endY = randomBetween(minEndYRatio, maxEndYRatio) * unitScale;
			}
			startZ = randomBetween(minStartZRatio, maxStartZRatio) * viewDepth;
			endZ = randomBetween(minEndZRatio, maxEndZRatio) * viewDepth;
		} else {
			// Rise from the bottom edge, drifting sideways
			startX = (random.nextFloat() * 2.0F - 1.0F) * pixelScale;
			startY = -unitScale;
			// The end x stays within ±pixelScale/2 of the start, and the end y is just above the
			// top edge.
			endX = (random.nextFloat() * 2.0F - 1.0F) * pixelScale / 2.0F + startX;
			endY = 1.1F * unitScale;
			startZ = endZ = randomBetween(0.0F, viewDepth);
		}
	}

	@Override
	protected void resetAlpha() {
		alpha = alphaInterpolator.getInterpolation(progress);
	}

	@Override
	protected void updateAngle() {
		angle = 0.0F;
	}

	@Override
	protected void randomizeScales() {
		float scale;
		if (isParsed) {
			// minScale holds the start scale and maxScale the end scale; with equalScale they are
			// the same value.
			scale = randomBetween(minStartScale, maxStartScale);
			minScale = scale;
			if (!equalScale) {
				scale = randomBetween(minEndScale, maxEndScale);
			}
		} else {
			// Without a configuration, the scale is constant and falls in [0.5, 1.1).
			scale = random.nextFloat() * 0.6F + 0.5F;
			minScale = scale;
		}
		maxScale = scale;
	}

	@Override
	protected void clampActiveTime() {
		// Defaults apply only when either bound is unset.
		if (minActiveTime == 0 || maxActiveTime == 0) {
			minActiveTime = 8000;
			maxActiveTime = 16000;
		}
	}

	@Override
	protected boolean isOutOfBounds() {
		return this.currentActiveTime > this.activeTime;
	}
}
