package unnamed;

import kotlinx.coroutines.flow.SharedFlowKt;

/** kotlinx.coroutines' MutableSharedFlow(...) with its default arguments. */
public final class hj7 {
    /** MutableSharedFlow(extraBufferCapacity = capacity); mask and marker are Kotlin's default-argument bits. */
    public static vf5 f(int capacity, int mask, Object marker) {
        return new vf5(SharedFlowKt.MutableSharedFlow(0, capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));
    }
}
