/*
 * Holds two public int arrays of attribute identifiers. Both are in ascending order, and four
 * values appear in both arrays.
 */
package com.midelor.util;

public final class R$styleable {
    /**
     * Five entries; the arrays are public and mutable, so callers must not write into them.
     */
    public static final int[] attrIdsPrimary = {
            2130969011,
            2130969017,
            2130970051,
            2130970052,
            2130970056
    };

    /**
     * Eight entries; the two values at the start and the values 2130970052 and 2130970056 are also
     * in attrIdsPrimary.
     */
    public static final int[] attrIdsExtended = {
            2130969011,
            2130969017,
            2130970050,
            2130970052,
            2130970053,
            2130970054,
            2130970055,
            2130970056
    };
}
