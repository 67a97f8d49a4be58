/*
 * Acts as a density scope delegated to an input node and as a continuation for waiting on event
 * passes. awaitPass records the requested pass and parks the caller in pendingResume. resumeWith
 * drops this object from the node's pages before resuming the outer continuation. runWithDelay
 * runs a block alongside a timeout job launched in the node's scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DensityContinuation(
    val scope: InputNode,
    val continuation: CancellableContinuation<Any?>
) : DensityScope by scope, Continuation<Any?> {

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Set only by awaitPass; runWithDelay fails it with a timeout exception when the delay is zero
     * or less.
     */
    var pendingResume: CancellableContinuation<Any?>? = null

    var pass: EventPass = EventPass.Main

    // Half of the amount by which the minimum size exceeds the node's size, per axis.
    fun computeCenter(): Long {
        val size = requireOwner(scope).layoutDensity.size
        val center = scope.toSize(size)
        val availableSpace = scope.availableSpace
        return getOffset(
            Math.max(0f, center.width - availableSpace.width.toInt()) / 2f,
            Math.max(0f, center.height - availableSpace.height.toInt()) / 2f
        )
    }

    val layoutDensity
        get() = requireOwner(scope).layoutDensity

    suspend fun awaitPass(pass: EventPass): Any? = suspendCancellableCoroutine { cont ->
        this.pass = pass
        pendingResume = cont
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(scope.pages) {
            scope.pages.remove(this)
        }
        continuation.resumeWith(result)
    }

    suspend fun runWithDelay(delay: Long, block: suspend DensityContinuation.() -> Any?): Any? {
        if (delay <= 0L) {
            pendingResume?.resumeWithException(TimeoutCancellation(delay))
        }
        val job = scope.coroutineScope.launch(block = timeoutRunner(delay, this@DensityContinuation))
        return try {
            block()
        } finally {
            // The timeout job is cancelled whether block returns or throws.
            job.cancel(TimeoutJobCancellation)
        }
    }
}
