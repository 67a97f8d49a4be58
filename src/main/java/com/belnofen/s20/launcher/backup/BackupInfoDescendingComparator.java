/*
 * Orders BackupInfo values newest first by comparing timestamps with the arguments swapped.
 */
package com.belnofen.s20.launcher.backup;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class BackupInfoDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Swapping the arguments reverses the order: 2000 sorts before 1000.
        return Intrinsics.compare(((BackupInfo) second).getTimestamp(), ((BackupInfo) first).getTimestamp());
    }
}
