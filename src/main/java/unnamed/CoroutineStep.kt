/*
 * Two suspend steps: one always throws NullPointerException, the other awaits the context's frame
 * clock.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun coroutineStepZero() {
    throw NullPointerException()
}

suspend fun coroutineStepOne(): Any? {
    return coroutineContext.frameClock().awaitFrame(DispatchFunction2.callback)
}
