/*
 * Passes each pet behavior event through a shared deduper, then sends the surviving events to
 * shared-flow collectors and to registered listeners.
 */
package com.belnofen.s20.launcher.spatial

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableSharedFlow

object BehaviorEventBus {

    private val _events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    private val listeners = CopyOnWriteArrayList<BehaviorListener>()

    private val deduper = PetEventDeduper()

    fun emit(event: PetBehaviorEvent) {
        if (!deduper.shouldEmit(event)) return
        // tryEmit never suspends; if the 64-slot buffer is full, collectors miss the event, but
        // listeners still receive it.
        _events.tryEmit(event)
        listeners.forEach { listener ->
            listener.onEvent(event)
        }
    }

    fun removeListener(listener: BehaviorListener) {
        listeners.remove(listener)
    }

}
