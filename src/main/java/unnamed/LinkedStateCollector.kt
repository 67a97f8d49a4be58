/*
 * Enumerates a job's child jobs into a restricted yield scope as a hand-written suspend state
 * machine. create makes a fresh instance per run that holds the scope. invokeSuspend reads the
 * job's state once and yields either the single child, nothing, or each child node in the job's
 * node list. Before each yield it saves the list, node and label, so a resume continues from the
 * next node.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Yields the child jobs attached to [job], walking its node list when it has one. */
class LinkedStateCollector(
    completion: Continuation<Any?>?,
    val job: JobBase,
) : RestrictedSuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Resume state: label 0 is first entry, 1 follows the single-child yield, 2 follows a yield
     * from inside the list walk; any other label throws.
     */
    var list: NodeList? = null
    var node: ChildNode? = null
    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val flowCollector = LinkedStateCollector(completion, job)
        flowCollector.scope = value
        return flowCollector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as YieldScope, p2 as Continuation<Any?>) as LinkedStateCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val suspended = COROUTINE_SUSPENDED
        val markNode: NodeList?
        val collector: YieldScope
        var current: LinkedNode
        if (state != 0) {
            if (state == 1) {
                Futures.throwOnFailure(result)
                return Unit
            }
            if (state != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            val last: LinkedNode? = node
            markNode = list
            collector = scope as YieldScope
            Futures.throwOnFailure(result)
            // Continues from the node after the one last yielded.
            current = last!!.nextNode()
        } else {
            Futures.throwOnFailure(result)
            collector = scope as YieldScope
            val job = job
            val jobState = JobBase.STATE.get(job)
            if (jobState is ChildNode) {
                val child = jobState.childJob
                label = 1
                collector.yieldValue(child, this)
                return suspended
            }
            // A job not in an incomplete state has no children to yield.
            if (jobState !is IncompleteState) {
                return Unit
            }
            markNode = jobState.nodeList()
            // An incomplete job without a node list also yields nothing.
            if (markNode == null) {
                return Unit
            }
            // The list is circular around markNode: the walk starts after it, stops on returning
            // to it and skips entries that are not child nodes.
            current = LinkedNode.NEXT.get(markNode) as LinkedNode
        }
        while (current != markNode) {
            if (current is ChildNode) {
                val child = current.childJob
                scope = collector
                list = markNode
                node = current
                label = 2
                collector.yieldValue(child, this)
                return suspended
            }
            current = current.nextNode()
        }
        return Unit
    }
}
