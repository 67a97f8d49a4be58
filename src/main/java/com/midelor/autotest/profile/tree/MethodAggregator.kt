package com.midelor.autotest.profile.tree

import com.midelor.autotest.profile.model.TraceEvent

/** A method on a call path: how often it ran there, its total cost and the cost of its own code. */
class MethodNode(val tag: String) {
    var calls = 0
    var totalNs = 0L
    var selfNs = 0L
    val children = LinkedHashMap<String, MethodNode>()
}

object MethodAggregator {
    /** Merges the events of each thread into one call tree; same tags under one parent merge. */
    @JvmStatic
    fun aggregate(events: List<TraceEvent>): MethodNode {
        val root = MethodNode("")
        for (threadEvents in events.groupBy { it.threadName }.values) {
            val path = ArrayList<MethodNode>()
            for (event in threadEvents.sortedBy { it.startNs }) {
                while (path.size > event.depth) path.removeAt(path.size - 1)
                val node = (path.lastOrNull() ?: root).children.getOrPut(event.tag) { MethodNode(event.tag) }
                node.calls++
                node.totalNs += event.costNs
                node.selfNs += event.costNs - event.childrenCostNs
                path.add(node)
            }
        }
        return root
    }
}
