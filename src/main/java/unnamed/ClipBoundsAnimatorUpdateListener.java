/*
 * On each frame of a ValueAnimator, computes a corner radius from startRadius, endRadius and the
 * animated fraction with AnimationUtils2.lerp, and passes it together with the fixed clipBounds
 * rectangle to the owner's rootView.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class ClipBoundsAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClipRevealHolder owner;
    public final float startRadius;
    public final float endRadius;
    public final Rect clipBounds;

    public ClipBoundsAnimatorUpdateListener(ClipRevealHolder clipRevealHolder, float f, float f2, Rect rect) {
        this.owner = clipRevealHolder;
        this.startRadius = f;
        this.endRadius = f2;
        this.clipBounds = rect;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        float f = this.startRadius;
        float radius = AnimationUtils2.lerp(f, this.endRadius, fraction);
        ClippableRoundedCornerLayout rootView = this.owner.rootView;
        Rect bounds = this.clipBounds;
        // The rectangle is the same on every frame; only the radius changes.
        rootView.a(bounds.left, bounds.top, bounds.right, bounds.bottom, radius);
    }
}
