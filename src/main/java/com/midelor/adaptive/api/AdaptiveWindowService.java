/*
 * Declares a service contract to attach and detach an Activity, read a state snapshot, add or
 * remove listeners, and report a version string and a text dump.
 */
package com.midelor.adaptive.api;

import android.app.Activity;

public interface AdaptiveWindowService {

    void attach(Activity activity);

    void detach(Activity activity);

    AdaptiveWindowState snapshot();

    void addListener(AdaptiveWindowListener listener);

    void removeListener(AdaptiveWindowListener listener);

    String version();

    String dump();
}
