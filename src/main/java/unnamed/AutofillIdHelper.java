/*
 * Static wrapper that returns the view's AutofillId from View.getAutofillId.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

public abstract class AutofillIdHelper {
  public static AutofillId getAutofillId(View view) {
    return view.getAutofillId();
  }
}
