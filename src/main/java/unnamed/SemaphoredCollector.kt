/*
 * Wraps a frame clock so that awaitFrame hands calls to upstream only once a gate is open. This
 * class reads the gate's flag and changes its waiter list only under the gate's lock. While the
 * gate is closed, the caller's continuation is queued in that list and a cancel handler is
 * attached.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class SemaphoredCollector(
    val upstream: FrameClock
) : FrameClock {

    val semaphore = Gate(2, false)

    override suspend fun awaitFrame(callback: FrameCallback): Any? {
        var open = false
        synchronized(semaphore.lock) {
            open = semaphore.isOpen
        }

        // Wait until the gate is opened before handing the call on.
        if (!open) {
            suspendCancellableCoroutine<Unit> { cont ->
                synchronized(semaphore.lock) {
                    (semaphore.waiters as ArrayList<Any?>).add(cont)
                }
                cont.invokeOnCancellation(WaiterCancelHandler(11, semaphore, cont))
            }
        }

        return upstream.awaitFrame(callback)
    }

    /**
     * Acts as a single-element context: fold sees only this object, and the other operations use
     * the Element defaults.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        super.get(key)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        super.minusKey(key)

    override fun plus(context: CoroutineContext): CoroutineContext =
        super.plus(context)
}
