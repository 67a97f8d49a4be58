/*
 * Moves a particle in a straight line at constant speed, with no rotation and no scale change. Its
 * alpha follows a range interpolator over its progress, and its lifetime is between 8 and 16
 * seconds.
 */
package com.tortadex.particle;

import android.view.animation.LinearInterpolator;

import com.tortadex.interpolator.RangeInterpolator;

public class LinearParticle extends Particle {
	protected LinearParticle(int[] resIds, int[] resIds2, int[] resIds3) {
		super(resIds, resIds2, resIds3);
	}

	@Override
	protected void createInterpolators() {
		LinearInterpolator interpolator = new LinearInterpolator();
		this.yInterpolator = interpolator;
		this.xInterpolator = interpolator;
		this.angleInterpolator = interpolator;
		this.scaleInterpolator = interpolator;
		this.alphaInterpolator = new RangeInterpolator(0.125F, 0.75F);
	}

	@Override
	protected void randomizeXRange() {
		// Start and end x are drawn independently within ±7/8 of pixelScale. For example, a draw
		// of 0.75 gives 0.5 * 7/8 = 0.4375 * pixelScale.
		startX = pixelScale * (random.nextFloat() * 2.0F - 1.0F) * 7.0F / 8.0F;
		endX = pixelScale * (random.nextFloat() * 2.0F - 1.0F) * 7.0F / 8.0F;
	}

	@Override
	protected void randomizeYRange() {
		startY = (random.nextFloat() * 2.0F - 1.0F) * unitScale / 2.0F;
		// The end is offset from the start by up to ±unitScale/2, so it can reach ±unitScale.
		endY = (random.nextFloat() * 2.0F - 1.0F) * unitScale / 2.0F + startY;
	}

	@Override
	protected void updateScale() {
	}

	@Override
	protected void updateAngle() {
		angle = 0.0F;
	}

	@Override
	protected void updatePosition() {
		super.updatePosition();
		// Bounds are recomputed at depth 0 after every move.
		this.computeBounds(this.bounds, this.x, this.y, 0.0F);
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
	}

	@Override
	protected void clampActiveTime() {
		minActiveTime = 8000;
		maxActiveTime = 16000;
	}

	@Override
	protected boolean isOutOfBounds() {
		// A strict comparison, so the particle survives the frame in which the two times are
		// equal.
		return this.currentActiveTime > this.activeTime;
	}
}
