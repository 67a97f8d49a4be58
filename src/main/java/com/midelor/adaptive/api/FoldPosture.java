/*
 * Defines five posture constants in declared order, UNKNOWN first, with a shared entries list
 * built from values().
 */
package com.midelor.adaptive.api;

import unnamed.CoroutineBuilders;
import unnamed.EnumEntries;

public enum FoldPosture {
    UNKNOWN,
    NORMAL,
    FLAT,
    TABLE_TOP,
    BOOK;

    /**
     * Built once at class load from values(), so its order matches the declaration order above.
     */
    private static final EnumEntries $ENTRIES = CoroutineBuilders.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
