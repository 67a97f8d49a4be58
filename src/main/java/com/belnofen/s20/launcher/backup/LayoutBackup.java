/*
 * Holds one serialized layout: the capture time plus the item snapshots taken at that moment.
 * LayoutBackupManager writes and reads this type as JSON, and two backups are equal when their
 * times match and their item lists are equal element by element.
 */
package com.belnofen.s20.launcher.backup;

import java.util.ArrayList;
import java.util.List;

public final class LayoutBackup {
    private final long timestamp;
    private final ArrayList<ItemInfoSnapshot> items;

    /**
     * The list is stored without copying, so later changes to the caller's list show through
     * getItems.
     */
    public LayoutBackup(long timestamp, ArrayList<ItemInfoSnapshot> items) {
        this.timestamp = timestamp;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutBackup)) {
            return false;
        }
        LayoutBackup layoutBackup = (LayoutBackup) obj;
        return this.timestamp == layoutBackup.timestamp && this.items.equals(layoutBackup.items);
    }

    public final List<ItemInfoSnapshot> getItems() {
        return this.items;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long time = this.timestamp;
        // Folds the 64-bit time into an int by XORing its halves, multiplies by 31 and adds the
        // list hash; timestamp 1 gives 31 plus the items hash. items must be non-null here.
        return this.items.hashCode() + ((((int) (time ^ (time >>> 32))) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "LayoutBackup(timestamp=" + this.timestamp + ", items=" + this.items + ")";
    }
}
