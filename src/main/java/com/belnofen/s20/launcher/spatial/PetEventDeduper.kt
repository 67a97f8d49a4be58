/*
 * Throttles repeats of non-urgent pet events that share a dedupe key.
 */
package com.belnofen.s20.launcher.spatial

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

class PetEventDeduper {
    private val lastEmitAt = ConcurrentHashMap<String, Long>()

    fun shouldEmit(event: PetBehaviorEvent): Boolean {
        val now = SystemClock.uptimeMillis()

        // Events of priority 3 and above are never throttled
        if (event.priority >= 3) return true

        val key = event.dedupeKey
        val previous = lastEmitAt[key]
        // Dropped repeats do not refresh the timestamp: after an emit at 1000, a repeat at 1400 is
        // dropped and one at 1500 passes.
        if (previous != null && now - previous < 500L) return false

        lastEmitAt[key] = now
        return true
    }
}
