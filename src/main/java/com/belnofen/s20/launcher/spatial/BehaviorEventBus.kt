package com.belnofen.s20.launcher.spatial

import java.util.concurrent.CopyOnWriteArrayList
import unnamed.hj7
import unnamed.vf5

object BehaviorEventBus {

    private val _events: vf5 = hj7.f(64, 5, null)

    private val listeners = CopyOnWriteArrayList<BehaviorListener>()

    private val deduper = PetEventDeduper()

    fun emit(event: PetBehaviorEvent) {
        // Throttled repeats stop here, so neither the stream nor any listener receives them.
        if (!deduper.shouldEmit(event)) return
        _events.c(event)
        listeners.forEach { listener ->
            listener.onEvent(event)
        }
    }

    fun removeListener(listener: BehaviorListener) {
        listeners.remove(listener)
    }

}
