/*
 * Declares a final class with no members, so it holds no values.
 */
package com.midelor.autotest;

public final class R$animator {
}
