package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Main-thread work after a feed's load failed: kind 10 draws a feed's list again, kind 4 its view. */
class MainThreadUpdate(val target: Any, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> (target as FeedScope).adapter?.notifyDataSetChanged()
            else -> (target as View).invalidate()
        }
    }
}
