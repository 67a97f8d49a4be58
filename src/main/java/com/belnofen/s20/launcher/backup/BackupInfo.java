/*
 * Describes one stored layout backup by key, save time, item count and whether its key marks it as
 * automatic. Equality and hashing use all four fields, so two listings of the same backup compare
 * equal.
 */
package com.belnofen.s20.launcher.backup;

import unnamed.BitUtil;
import unnamed.HashUtil;

public final class BackupInfo {
    private final String id;
    private final int itemCount;
    private final boolean isAuto;
    private final long timestamp;

    /**
     * Argument order (itemCount, timestamp, id, isAuto) differs from the field order, so
     * positional calls must follow this signature.
     */
    public BackupInfo(int itemCount, long timestamp, String id, boolean isAuto) {
        this.id = id;
        this.timestamp = timestamp;
        this.itemCount = itemCount;
        this.isAuto = isAuto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupInfo)) {
            return false;
        }
        BackupInfo backupInfo = (BackupInfo) obj;
        // id is dereferenced directly, so it must be non-null for equals and hashCode to work.
        return this.id.equals(backupInfo.id) && this.timestamp == backupInfo.timestamp && this.itemCount == backupInfo.itemCount && this.isAuto == backupInfo.isAuto;
    }

    public final String getId() {
        return this.id;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int idHash = this.id.hashCode() * 31;
        // Folds id, timestamp and itemCount in that order through the mixing helpers with
        // multiplier 31, then adds the boolean hash; equal objects share all inputs and so share
        // hashes.
        return Boolean.hashCode(this.isAuto) + BitUtil.mixInt(this.itemCount, HashUtil.mixLong(idHash, 31, this.timestamp), 31);
    }

    @Override
    public final String toString() {
        return "BackupInfo(id=" + this.id + ", timestamp=" + this.timestamp + ", itemCount=" + this.itemCount + ", isAuto=" + this.isAuto + ")";
    }
}
