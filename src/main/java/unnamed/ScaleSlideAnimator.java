/*
 * Drives edge-swipe motion for one view. applyScaleFrame scales the view around its anchored edge
 * for each gesture fraction and counter-scales its children. animateSlide translates the view off
 * that edge. resetScale animates the scale back to 1, but only while a helper is set, and clears
 * the helper. The three pixel offsets come from dimension resources; the view, helper,
 * interpolator and durations come from ViewMotionConfig.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class ScaleSlideAnimator extends ViewMotionConfig {
	/**
	 * Pixels the view narrows by at full progress when shrinking. endOffset is the pixels it
	 * widens by when expanding, and pivotOffset is the pixels its height shrinks by.
	 */
	public final float startOffset;
	public final float endOffset;
	public final float pivotOffset;

	public ScaleSlideAnimator(final View view) {
		super(view);
		final Resources res = view.getResources();
		this.startOffset = res.getDimension(2131166180);
		this.endOffset = res.getDimension(2131166179);
		this.pivotOffset = res.getDimension(2131166181);
	}

	public final void resetScale() {
		// The helper is taken and cleared first, so a second call does nothing until a helper is
		// set again.
		AnimationParams params = this.helper;
		this.helper = null;
		if (params != null) {
			AnimatorSet set = new AnimatorSet();
			Property<View, Float> property = View.SCALE_X;
			float[] values = {1.0F};
			View view = this.view;
			// The root's X and Y scale animators and one scaleY animator per child are merged into
			// one set that runs over shortDuration.
			set.playTogether(ObjectAnimator.ofFloat(view, property, values), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0F));
			if (view instanceof ViewGroup) {
				ViewGroup group = (ViewGroup)view;

				for(int index = 0; index < group.getChildCount(); ++index) {
					set.playTogether(ObjectAnimator.ofFloat(group.getChildAt(index), View.SCALE_Y, 1.0F));
				}
			}

			set.setDuration(this.shortDuration);
			set.start();
		}

	}

	public final void animateSlide(AnimationParams params, int gravity, AnimatorListenerAdapter adapter, final ValueAnimator.AnimatorUpdateListener listener) {
		// True when params.swipeEdge is 0; this is passed on to the AnimationListener.
		boolean fromLeftEdge = params.swipeEdge == 0;

		WeakHashMap animatorMap = ViewPropertyCache.animatorMap;
		View view = this.view;
		// Resolves gravity against the layout direction before testing the LEFT bits (3). For
		// example, START in a right-to-left layout resolves to RIGHT, which gives false.
		boolean leftGravity = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;

		// The distance is the scaled width plus the margin on the anchored side. For example,
		// width 400, scaleX 0.9 and a left margin of 16 give 376, so the target is -376.
		float distance = (float)view.getWidth() * view.getScaleX();
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		int margin;
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
			if (leftGravity) {
				margin = marginParams.leftMargin;
			} else {
				margin = marginParams.rightMargin;
			}
		} else {
			margin = 0;
		}

		// slide the view fully off its own edge, including its margin
		distance += (float)margin;
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, leftGravity ? -distance : distance);
		if (listener != null) {
			animator.addUpdateListener(listener);
		}

		animator.setInterpolator(new IntervalInterpolator(1));
		int minDuration = this.mediumDuration;
		// The duration comes from the gesture's progress through AnimationMath.lerpDuration, using
		// the long and medium durations.
		animator.setDuration(AnimationMath.lerpDuration(params.progress, this.longDuration, minDuration));
		// The internal listener is added before the caller's adapter.
		animator.addListener(new AnimationListener(this, fromLeftEdge, gravity));
		animator.addListener(adapter);
		animator.start();
	}

	public final void applyScaleFrame(final float fraction, final int gravity, final boolean direction) {
		final float progress = this.interpolator.getInterpolation(fraction);
		final WeakHashMap animatorMap = ViewPropertyCache.animatorMap;
		final View target = this.view;
		final boolean leftGravity = (Gravity.getAbsoluteGravity(gravity, target.getLayoutDirection()) & 3) == 3;
		// the view grows when the gesture moves toward its anchored edge, otherwise it shrinks
		final boolean expanding = direction == leftGravity;

		final int width = target.getWidth();
		final int height = target.getHeight();
		final float viewWidth = (float)width;
		// A zero width or height skips all scaling, which avoids dividing by zero below.
		if (viewWidth > 0.0F) {
			final float viewHeight = (float)height;
			if (viewHeight > 0.0F) {
				// Pixel offsets become scale fractions of the view's size. For example, endOffset
				// 40 on a 400 px width gives growX 0.1, and pivotOffset 30 on a 600 px height
				// gives shrinkY 0.05.
				final float shrinkX = this.startOffset / viewWidth;
				final float growX = this.endOffset / viewWidth;
				final float shrinkY = this.pivotOffset / viewHeight;
				// The pivot sits on the anchored edge, 0 for left and the full width otherwise, so
				// that edge stays fixed while scaling.
				target.setPivotX(leftGravity ? 0.0F : viewWidth);
				final float deltaX = AnimationMath.lerp(0.0F, expanding ? growX : -shrinkX, progress);
				final float scaleX = deltaX + 1.0F;
				target.setScaleX(scaleX);
				final float scaleY = 1.0F - AnimationMath.lerp(0.0F, shrinkY, progress);
				target.setScaleY(scaleY);
				if (target instanceof ViewGroup) {
					ViewGroup group = (ViewGroup)target;

					for(int index = 0; index < group.getChildCount(); ++index) {
						View child = group.getChildAt(index);
						float childPivotX;
						if (leftGravity) {
							// Child pivots are in child coordinates and sit on the parent's edge
							// opposite the anchor. For left gravity, width minus the child's left
							// is the parent's right edge. The Y pivot is the parent's top edge.
							childPivotX = (float)(width - child.getRight() + child.getWidth());
						} else {
							childPivotX = -child.getLeft();
						}

						child.setPivotX(childPivotX);
						child.setPivotY(-child.getTop());
						// children counter-scale so their content keeps its proportions
						float childScaleX = 1.0F;
						// Children shrink horizontally by the parent's growth only while
						// expanding. For example, deltaX 0.05 gives a child scale X of 0.95.
						if (expanding) {
							childScaleX = 1.0F - deltaX;
						}

						float childScaleY;
						// For example, scaleX 1.05, scaleY 0.98 and a child scale X of 0.95 give
						// about 1.018. A zero scaleY falls back to 1.
						if (scaleY != 0.0F) {
							childScaleY = scaleX / scaleY * childScaleX;
						} else {
							childScaleY = 1.0F;
						}

						child.setScaleX(childScaleX);
						child.setScaleY(childScaleY);
					}
				}
			}
		}
	}
}
