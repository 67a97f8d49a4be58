/*
 * Callback interface the ruler uses to report touched letters and the end of a drag.
 */
package com.belnofen.s20.launcher.widget;

public interface RulerView$OnRulerChangeListener {
    void onRulerChange(String letter);
    void removeRulerChange();
}
