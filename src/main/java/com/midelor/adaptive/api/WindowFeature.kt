/*
 * Pairs a feature's bounding Rect with its FeatureState and FeatureOrientation.
 */
package com.midelor.adaptive.api

import android.graphics.Rect

data class WindowFeature(
    val bounds: Rect,
    val state: FeatureState,
    val orientation: FeatureOrientation
)
