/*
 * Callback that CustomSwitchPreference invokes at the end of every onBindView.
 */
package com.belnofen.s20.launcher.setting.sub;

public interface CustomSwitchPreference$OnBindViewListener {
    void ready();
}
