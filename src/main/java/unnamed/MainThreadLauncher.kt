/*
 * Restricted suspend lambda run inside a pointer scope: it waits for a press during the main pass,
 * then launches one of two blocks on scope for the same action runner. create gives each run its
 * own receiver and label, and invokeSuspend resumes at label 1 with the awaited change.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/** Waits for a pointer change in the main pass and launches the matching block on [scope]. */
class MainThreadLauncher(
    val scope: CoroutineScope,
    val coordinator: GestureCoordinator,
    val refHolder: RefHolder,
    val action: ActionRunner,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambda(2, completion), (Any?, Any?) -> Any? {

    var label: Int = 0
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val singleAdapterLauncher = MainThreadLauncher(scope, coordinator, refHolder, action, completion)
        singleAdapterLauncher.receiver = value
        return singleAdapterLauncher
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerScope, p2 as Continuation<Any?>) as MainThreadLauncher).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val state = label
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            Futures.throwOnFailure(value)
        } else {
            Futures.throwOnFailure(value)
            val pointerScope = receiver as PointerScope
            label = 1
            // On suspension this returns the marker and a later resume arrives with label 1
            // carrying the change or null.
            value = PointerGestures.awaitPress(pointerScope, PointerPass.Main, this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // A non-null change is consumed and starts PointerDownBlock; a null one starts
        // PointerMissBlock and then resets the coordinator's tracker.
        val change = value as PointerChange?
        val launchScope = scope
        val runner = action
        if (change != null) {
            change.consume()
            CoroutineBuilders.launch(launchScope, null, null, PointerDownBlock(runner, null, 2), 3)
            return Unit
        }
        CoroutineBuilders.launch(launchScope, null, null, PointerMissBlock(runner, null, 4), 3)
        // refHolder.value must hold a PointerChange here, or the cast throws before the tracker is
        // reset.
        val timestamp = (refHolder.value as PointerChange).timestamp
        coordinator.tracker.reset()
        return Unit
    }
}
