/*
 * A priority-1 touch event that keeps exact float coordinates, while its dedupe key is built only
 * from their integer truncations.
 */
package com.belnofen.s20.launcher.spatial;

import unnamed.HashUtil;

public final class PetBehaviorEvent$UserTouchEvent extends PetBehaviorEvent {
    private final float x;
    private final float y;

    public PetBehaviorEvent$UserTouchEvent(float x, float y) {
        // The casts truncate toward zero, so touches at (10.2, 5.9) and (10.8, 5.1) give the same
        // key inputs 10 and 5 but are unequal events.
        super(1, HashUtil.combine((int) x, (int) y, "touch:", ":"));
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PetBehaviorEvent$UserTouchEvent)) {
            return false;
        }
        PetBehaviorEvent$UserTouchEvent petBehaviorEvent$UserTouchEvent = (PetBehaviorEvent$UserTouchEvent) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(this.x, petBehaviorEvent$UserTouchEvent.x) != 0) {
            return false;
        }
        return Float.compare(this.y, petBehaviorEvent$UserTouchEvent.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "UserTouchEvent(x=" + this.x + ", y=" + this.y + ")";
    }
}
