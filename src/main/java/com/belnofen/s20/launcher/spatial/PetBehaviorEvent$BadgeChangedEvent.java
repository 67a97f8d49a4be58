/*
 * A priority-2 behavior event that carries a package's badge count, with a dedupe key built from
 * the package name; equality, hashing and text form cover both fields.
 */
package com.belnofen.s20.launcher.spatial;

import unnamed.CoroutineBuilders;

public final class PetBehaviorEvent$BadgeChangedEvent extends PetBehaviorEvent {
    private final int badgeCount;
    private final String packageName;

    public PetBehaviorEvent$BadgeChangedEvent(String packageName, int badgeCount) {
        // For package "pkg.a" the dedupe key is "badge:pkg.a"; String.concat throws on a null
        // argument, so packageName must be non-null.
        super(2, "badge:".concat(packageName));
        this.packageName = packageName;
        this.badgeCount = badgeCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PetBehaviorEvent$BadgeChangedEvent)) {
            return false;
        }
        PetBehaviorEvent$BadgeChangedEvent petBehaviorEvent$BadgeChangedEvent = (PetBehaviorEvent$BadgeChangedEvent) obj;
        if (!CoroutineBuilders.isEqual(this.packageName, petBehaviorEvent$BadgeChangedEvent.packageName)) {
            return false;
        }
        return this.badgeCount == petBehaviorEvent$BadgeChangedEvent.badgeCount;
    }

    @Override
    public final int hashCode() {
        // The count plus 31 times the package hash, so a change in the count alone still changes
        // the hash.
        return Integer.hashCode(this.badgeCount) + (this.packageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BadgeChangedEvent(packageName=" + this.packageName + ", badgeCount=" + this.badgeCount + ")";
    }
}
