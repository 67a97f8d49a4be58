/*
 * Defines two state constants, FLAT and HALF_OPENED, and exposes them through one shared entries
 * list.
 */
package com.midelor.adaptive.api;

import unnamed.CoroutineBuilders;
import unnamed.EnumEntries;

public enum FeatureState {
    FLAT,
    HALF_OPENED;

    /**
     * Created once during class initialization; every getEntries call returns this one object.
     */
    private static final EnumEntries $ENTRIES = CoroutineBuilders.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
