/*
 * Static helper that registers lifecycle callbacks on one Activity through
 * Activity.registerActivityLifecycleCallbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class ActivityCallbackRegistrar {
  public static final void registerCallbacks(Activity activity,
      Application.ActivityLifecycleCallbacks callbacks) {
    activity.registerActivityLifecycleCallbacks(callbacks);
  }
}
