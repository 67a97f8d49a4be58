/*
 * Supplies a weight modifier of 1 with fill enabled, as a new element on each call.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class WeightModifiers {
   public static final WeightModifiers INSTANCE = new WeightModifiers();

   public static Modifier fillWeight() {
      return new LayoutWeightElement(1.0F, true);
   }
}
