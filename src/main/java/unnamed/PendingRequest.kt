package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A request whose answer is awaited; complete gives it. */
class PendingRequest {
    val result = CompletableDeferred<Any?>()

    fun complete(value: Any?) {
        result.complete(value)
    }
}
