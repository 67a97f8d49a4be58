/*
 * Records the placement of one launcher favorites row: row id, item type, container, screen, cell
 * origin and span. Instances are plain values with equality over all eight fields, so a list of
 * them can be compared or hashed as a whole layout.
 */
package com.belnofen.s20.launcher.backup;

import unnamed.BitUtil;
import unnamed.HashUtil;

public final class ItemInfoSnapshot {
    private final long id;
    private final int itemType;
    private final long container;
    /**
     * Filled from the favorites table's "screen" column.
     */
    private final long screenId;
    private final int cellX;
    private final int cellY;
    private final int spanX;
    private final int spanY;

    /**
     * Parameter order matches the column order of the favorites query in
     * LayoutBackupManager.createBackup, so the cursor indices 0 to 7 map straight onto these
     * arguments.
     */
    public ItemInfoSnapshot(long id, int itemType, long container, long screenId, int cellX, int cellY, int spanX, int spanY) {
        this.id = id;
        this.itemType = itemType;
        this.container = container;
        this.screenId = screenId;
        this.cellX = cellX;
        this.cellY = cellY;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemInfoSnapshot)) {
            return false;
        }
        ItemInfoSnapshot itemInfoSnapshot = (ItemInfoSnapshot) obj;
        // Every field takes part, so two snapshots of the same row differ if the item moved or was
        // resized.
        return this.id == itemInfoSnapshot.id && this.itemType == itemInfoSnapshot.itemType && this.container == itemInfoSnapshot.container && this.screenId == itemInfoSnapshot.screenId && this.cellX == itemInfoSnapshot.cellX && this.cellY == itemInfoSnapshot.cellY && this.spanX == itemInfoSnapshot.spanX && this.spanY == itemInfoSnapshot.spanY;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int idHash = Long.hashCode(this.id) * 31;
        // Hashing chains id, itemType, container and screenId in declaration order with multiplier
        // 31.
        int hash = HashUtil.mixLong(HashUtil.mixLong(BitUtil.mixInt(this.itemType, idHash, 31), 31, this.container), 31, this.screenId);
        hash = BitUtil.mixInt(this.cellY, BitUtil.mixInt(this.cellX, hash, 31), 31);
        // spanY's hash is added last; every field used by equals feeds the hash, which keeps equal
        // snapshots hashing equally.
        return Integer.hashCode(this.spanY) + BitUtil.mixInt(this.spanX, hash, 31);
    }

    @Override
    public final String toString() {
        return "ItemInfoSnapshot(id=" + this.id + ", itemType=" + this.itemType + ", container=" + this.container + ", screenId=" + this.screenId + ", cellX=" + this.cellX + ", cellY=" + this.cellY + ", spanX=" + this.spanX + ", spanY=" + this.spanY + ")";
    }
}
