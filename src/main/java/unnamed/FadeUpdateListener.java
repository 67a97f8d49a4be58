/*
 * Applies each animation frame to an AlphaAnimationTarget. Mode 0 sets the animated value as alpha
 * on the title, subtitle and icon views, skipping any that are null, and every other mode passes
 * the value to setProgress. The animator must produce Float values, since each frame casts
 * getAnimatedValue() to Float.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int mode;
   public final AlphaAnimationTarget target;

   public FadeUpdateListener(AlphaAnimationTarget target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      switch(this.mode) {
      case 0:
         float alpha = (Float)animator.getAnimatedValue();
         AlphaAnimationTarget target = this.target;
         View iconView = target.titleView;
         if (iconView != null) {
            iconView.setAlpha(alpha);
         }

         iconView = target.subtitleView;
         if (iconView != null) {
            iconView.setAlpha(alpha);
         }

         iconView = target.iconView;
         if (iconView != null) {
            iconView.setAlpha(alpha);
         }
         break;
      default:
         this.target.setProgress((Float)animator.getAnimatedValue());
      }

   }
}
