/*
 * Declares a final class with no members, so nothing can be read from it.
 */
package com.midelor.adaptive.androidx;

public final class R$dimen {
}
