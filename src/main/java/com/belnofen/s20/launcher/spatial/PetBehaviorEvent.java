/*
 * Base of the pet behavior events: each holds an immutable integer priority and a dedupe key, both
 * fixed by the subclass constructor.
 */
package com.belnofen.s20.launcher.spatial;

public abstract class PetBehaviorEvent {
    private final String dedupeKey;
    private final int priority;

    public PetBehaviorEvent(int priority, String dedupeKey) {
        this.priority = priority;
        this.dedupeKey = dedupeKey;
    }

    public final String getDedupeKey() {
        return this.dedupeKey;
    }

    public final int getPriority() {
        return this.priority;
    }
}
