/*
 * Declares a one-method callback that is handed an AdaptiveWindowState whenever it is invoked.
 */
package com.midelor.adaptive.api;

public interface AdaptiveWindowListener {
    void onWindowStateChanged(AdaptiveWindowState state);
}
