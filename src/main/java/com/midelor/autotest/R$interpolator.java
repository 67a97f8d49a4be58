/*
 * Declares a final class with no members, so it carries no values.
 */
package com.midelor.autotest;

public final class R$interpolator {
}
