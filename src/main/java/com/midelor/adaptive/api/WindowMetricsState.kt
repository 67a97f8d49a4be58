/*
 * Window bounds with their layout mode, metrics source and degraded flag.
 */
package com.midelor.adaptive.api

data class WindowMetricsState(
    val bounds: WindowBounds,
    val layoutMode: LayoutMode,
    val source: MetricsSource,
    val degraded: Boolean
)
