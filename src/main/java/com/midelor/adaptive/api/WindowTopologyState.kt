/*
 * Topology status, fold posture and the list of window features.
 */
package com.midelor.adaptive.api

data class WindowTopologyState(
    val status: TopologyStatus,
    val posture: FoldPosture,
    val features: List<WindowFeature>
)
