package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The CoroutineScope argument is ignored. Invoking this runs the action.
 */
class FoldStateRunner(
    val kind: Int,
    val action: FoldState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both kinds run the action the same way.
        when (kind) {
            0 -> action.execute()
            else -> action.execute()
        }
    }
}
