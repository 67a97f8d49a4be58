/*
 * Declares a final class with no members, holding no values at all.
 */
package com.midelor.autotest;

public final class R$style {
}
