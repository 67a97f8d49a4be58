/*
 * Flies a spinning particle of fixed width across the screen from the upper left toward or past
 * the lower right. Alpha follows a range interpolator, and lifetime is 8 to 16 seconds unless
 * already set.
 */
package com.tortadex.particle;

import android.view.animation.LinearInterpolator;

import com.tortadex.interpolator.RangeInterpolator;

public class RandomParticle extends Particle {
	protected RandomParticle(int[] resIds, int[] resIds2, int[] resIds3) {
		super(resIds, resIds2, resIds3);
	}

	@Override
	protected void createInterpolators() {
		xInterpolator = new LinearInterpolator();
		yInterpolator = new LinearInterpolator();
		zInterpolator = xInterpolator;
		scaleInterpolator = new LinearInterpolator();
		angleInterpolator = new LinearInterpolator();
		alphaInterpolator = new RangeInterpolator(0.16666667F, 1.0F);
	}

	@Override
	protected void randomizePositions() {
		// The particle starts either on the left edge at x = -pixelScale with y in the top quarter
		// [0.75, 1] * unitScale, or on the top edge at y = unitScale with x in [-1, -0.75] *
		// pixelScale.
		boolean startOnLeftEdge = random.nextBoolean();
		if (startOnLeftEdge) {
			startX = -pixelScale;
		} else {
			startX = random.nextFloat() * (-pixelScale) / 4.0F - pixelScale * 3.0F / 4.0F;
		}
		if (!startOnLeftEdge) {
			startY = unitScale;
		} else {
			startY = random.nextFloat() * unitScale / 4.0F + unitScale * 3.0F / 4.0F;
		}
		// It ends either past the right edge at 1.2 * pixelScale with y in [-1, -0.75] *
		// unitScale, or past the bottom at -1.2 * unitScale with x in [0.75, 1] * pixelScale.
		boolean endOnRightEdge = random.nextBoolean();
		if (endOnRightEdge) {
			endX = pixelScale * 1.2F;
		} else {
			endX = random.nextFloat() * pixelScale / 4.0F + pixelScale * 3.0F / 4.0F;
		}
		if (!endOnRightEdge) {
			endY = -unitScale * 1.2F;
		} else {
			endY = -random.nextFloat() * unitScale / 4.0F - unitScale * 3.0F / 4.0F;
		}
		endZ = startZ = 0.0F;
	}

	@Override
	protected void updateScale() {
		scale = 1.0F;
	}

	@Override
	protected void updateAngle() {
		super.updateAngle();
	}

	@Override
	protected void randomizeScales() {
	}

	@Override
	protected void resetAlpha() {
		alpha = alphaInterpolator.getInterpolation(progress);
	}

	@Override
	protected void randomizeAngles() {
		startAngle = 0.0F;
		// The end angle falls anywhere in ±720 degrees, so the particle can turn up to two full
		// turns either way.
		endAngle = (2.0F * random.nextFloat() - 1.0F) * 360.0F * 2.0F;
	}

	@Override
	protected void clampActiveTime() {
		// Defaults apply only when either bound is still 0, so bounds set earlier are kept.
		if (maxActiveTime == 0 || minActiveTime == 0) {
			minActiveTime = 8000;
			maxActiveTime = 16000;
		}
	}

	@Override
	protected boolean isOutOfBounds() {
		return this.currentActiveTime >= this.activeTime;
	}

	@Override
	protected boolean hasFixedWidth() {
		return true;
	}

	@Override
	protected void onReset() {
		// Width is the smaller screen side times this image's ratio, or a quarter of that side;
		// for example, 1080x1920 with no ratios gives 270.
		this.fixedWidth = (int) ((this.fixedWidthRatios != null ? (float) Math.min(this.screenWidth, this.screenHeight) * this.fixedWidthRatios[index] : (float) Math.min(this.screenWidth, this.screenHeight) / 4.0F));
	}
}
