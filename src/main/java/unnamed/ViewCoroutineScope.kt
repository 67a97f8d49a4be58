package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope bound to a view that takes its context from another scope. */
class ViewCoroutineScope(
  val view: View,
  val sink: InputSink,
  val scope: CoroutineScope
) : CoroutineScope {

  /**
   * Read from the wrapped scope on each access, so cancelling that scope also cancels work started
   * here.
   */
  override val coroutineContext get() = scope.coroutineContext

  /** Runs the collection block for the source; never returns normally. */
  suspend fun collect(source: FlowSource): Nothing {
    val collectBlock = CollectBlock(source = source,scope = this)
    val match = ViewHelper(viewScope = this)
    val remove = CollectFlowBlock(
      collectBlock = collectBlock,
      pendingBatchRef = pendingBatchRef,
      minLifecycleState = match
    )
    // runCollect returns Nothing, so collect only ends by throwing.
    ScopeHelpers.runCollect(remove)
  }

  /**
   * Starts as null and is shared with the collect block.
   */
  val pendingBatchRef = AtomicReference<Any?>(null)
}
