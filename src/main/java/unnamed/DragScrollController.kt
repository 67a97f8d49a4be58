/*
 * Converts drag offsets between packed two-axis values and a single main-axis float, following
 * orientation and reverseDirection, and splits each scroll delta between nested-scroll parents and
 * this controller's own scroll. fling places the velocity in a LongRef, runs a DragTask through
 * mutateDrag and returns whatever value the ref holds when mutateDrag finishes. mutateDrag always
 * goes through scrollableState.scroll at the given priority. computeConsumedDelta pulls the
 * conversion helpers together: the parent pre-scrolls, then scope.scrollBy scrolls, then the
 * parent post-scrolls.
 */
package unnamed

import androidx.compose.foundation.gestures.a

class DragScrollController(
    var scrollableState: ScrollableState,
    var scrollLogic: ScrollLogic,
    var flingHandler: FlingHandler,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var nestedScrollNode: NestedScrollConfig
) {

    var dragPhase = 1

    var flingScope: ScrollScope2 = a.a

    val dragCallback = DragCallback(this)

    val scrollDeltaCallback = ScrollDeltaCallback(this)

    /**
     * The ref starts as the given velocity and is passed to DragTask, so the returned
     * FlingVelocity is the ref's value after the drag block has run.
     */
    suspend fun fling(velocity: Long): FlingVelocity {
        val result = LongRef()
        result.value = velocity

        mutateDrag(DragPriority.Default, DragTask(this, result, velocity))
        return FlingVelocity(result.value)
    }

    suspend fun mutateDrag(priority: DragPriority, block: ComposeFunction) {
        scrollableState.scroll(priority, MutateBlock(this, block))
    }

    /**
     * Horizontal reads the x component; any other orientation reads y.
     */
    fun toMainAxisFloat(offset: Long): Float {
        val float = if (orientation == Orientation.Horizontal) {
            offsetX(offset)
        } else {
            offsetY(offset)
        }
        return float
    }

    /**
     * Zero short-cuts to 0L. Otherwise the value lands on the main axis with 0 on the other, so 5f
     * horizontal gives (5, 0).
     */
    fun toOffsetVector(f: Float): Long {
        if (f == 0f) return 0L
        val offset = if (orientation == Orientation.Horizontal) {
            packOffset(f, 0f)
        } else {
            packOffset(0f, f)
        }
        return offset
    }

    fun adjustFloatForDirection(value: Float): Float {
        return if (reverseDirection) {
            value * -1.0f
        } else {
            value
        }
    }

    /**
     * offsetTimes by -1 negates both components, whereas adjustFloatForDirection negates a single
     * float.
     */
    fun adjustOffsetForDirection(offset: Long): Long {
        return if (reverseDirection) {
            offsetTimes(offset, -1.0f)
        } else {
            offset
        }
    }

    // 先由父节点预消费，再自身滚动，剩余部分交给父节点后消费
    fun computeConsumedDelta(scope: ScrollScope2, delta: Long, source: Int): Long {
        // A parent is looked up only for an attached node; with no node or a detached one, the
        // pre-consumed amount is 0L.
        val preNode = nestedScrollNode.node
        val preParent: NestedNode? = if (preNode != null && preNode.isAttached) {
            findParentNode(preNode)
        } else {
            null
        }
        val preConsumed = preParent?.preScroll(source, delta) ?: 0L

        val availableScroll = offsetMinus(delta, preConsumed)

        val axisMask = if (orientation == Orientation.Horizontal) {
            1
        } else {
            2
        }

        // Direction is flipped going in and again coming out. With reverse on and an available y
        // of 10, scrollBy gets -10; if it consumes all of it, the result returns as (0, 10) and
        // remaining is 0.
        val selfConsumed = adjustOffsetForDirection(
            toOffsetVector(
                scope.scrollBy(
                    toMainAxisFloat(adjustOffsetForDirection(offsetCopy(axisMask, availableScroll, 0f)))
                )
            )
        )
        val remaining = offsetMinus(availableScroll, selfConsumed)

        // The node is read again here rather than reusing preParent, so the post-scroll parent
        // matches the state after scrollBy.
        val postNode = nestedScrollNode.node
        val postParent: NestedNode? = if (postNode != null && postNode.isAttached) {
            findParentNode(postNode)
        } else {
            null
        }
        val postConsumed = postParent?.postScroll(source, selfConsumed, remaining) ?: 0L

        // The total consumed is pre + self + post.
        return offsetPlus(offsetPlus(preConsumed, selfConsumed), postConsumed)
    }
}
