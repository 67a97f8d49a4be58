/*
 * Maps an animation fraction through a list of key values spaced evenly over 0 to 1. Each gap
 * between neighbouring values is a segment with its own optional easing. getInterpolation finds
 * the segment holding the clamped input and turns the input into progress within that segment. It
 * then blends the segment's two key values with MathUtils.lerp, eased by that segment's
 * interpolator when one is set.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

public final class MultiStopInterpolator implements Interpolator {
   public final float[] keyValues;
   public Interpolator[] interpolators;
   public float[] keyFractions;
   public float segmentSize;

   public MultiStopInterpolator(float... values) {
      this.keyValues = values;
      // Fewer than two values leave the fraction and interpolator arrays null. getInterpolation
      // then returns the single value, or 0 when there is none, and setInterpolator does nothing.
      if (this.keyValues != null && values.length > 1) {
         this.keyFractions = new float[values.length];
         this.interpolators = new Interpolator[values.length - 1];
         // Four values give segment size 1/3 and key fractions 0, 1/3, 2/3 and 1.
         this.segmentSize = 1.0F / (float)(values.length - 1);

         for(int i = 0; i < this.keyValues.length; ++i) {
            this.keyFractions[i] = this.segmentSize * (float)i;
         }
      }

   }

   @Override
   public final float getInterpolation(float segmentPosition) {
      float[] fArr = this.keyValues;
      if (fArr != null && fArr.length != 0) {
         int length = fArr.length;
         if (length == 1) {
            return fArr[0];
         }

         // Clamp input
         float clampedPosition = Math.max(0.0F, Math.min(segmentPosition, 1.0F));

         int segmentIndex = 0;
         // A boundary value matches the earlier segment first, so input 0.5 with three values uses
         // segment 0 at progress 1.
         for (int i = 0; i < length - 1; i++) {
            float startFrac = this.keyFractions[i];
            float endFrac = this.keyFractions[i + 1];

            if (clampedPosition == startFrac || clampedPosition == endFrac ||
                    (clampedPosition > startFrac && clampedPosition < endFrac)) {
               segmentIndex = i;
               break;
            }
         }

         // Three values and input 0.75: segment 1 starts at 0.5, so progress is (0.75 - 0.5) / 0.5
         // = 0.5.
         float segmentProgress = (clampedPosition - this.keyFractions[segmentIndex]) / this.segmentSize;
         TimeInterpolator interpolator = this.interpolators[segmentIndex];

         // An unset slot blends with the raw, linear progress.
         if (interpolator != null) {
            return MathUtils.lerp(this.keyValues[segmentIndex + 1], this.keyValues[segmentIndex],
                    interpolator.getInterpolation(segmentProgress),
                    this.keyValues[segmentIndex]);
         } else {
            return MathUtils.lerp(this.keyValues[segmentIndex + 1], this.keyValues[segmentIndex],
                    segmentProgress,
                    this.keyValues[segmentIndex]);
         }
      }
      return 0.0F;
   }

   public final void setInterpolator(BaseInterpolator interpolator, int index) {
      Interpolator[] arr = this.interpolators;
      // Indices outside 0 to values.length - 2 are ignored.
      if (arr != null && index >= 0 && index < arr.length) {
         arr[index] = interpolator;
      }
   }

   /** Gives every segment the same interpolator. */
   public final void setInterpolator(Interpolator interpolator) {
      if (this.interpolators != null) {
         java.util.Arrays.fill(this.interpolators, interpolator);
      }
   }
}
