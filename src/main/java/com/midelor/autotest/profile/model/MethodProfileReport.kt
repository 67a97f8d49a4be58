package com.midelor.autotest.profile.model

import com.midelor.autotest.profile.tree.MethodNode

/** What one tracing run found: its events, aggregated by call path under [tree]. */
data class MethodProfileReport(
    val flowName: String,
    val startMs: Long,
    val endMs: Long,
    val eventCount: Int,
    val tree: MethodNode,
    val events: List<TraceEvent>,
    val orphanFrameCount: Int,
    val unmatchedEndCount: Int
)
