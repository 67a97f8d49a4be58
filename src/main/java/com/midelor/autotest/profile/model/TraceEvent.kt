package com.midelor.autotest.profile.model

/** One closed section of the tracer: its tag, thread, start, cost and its direct children's cost. */
data class TraceEvent(
    val tag: String,
    val threadName: String,
    val isMainThread: Boolean,
    val startNs: Long,
    val costNs: Long,
    val depth: Int,
    val childrenCostNs: Long
)
