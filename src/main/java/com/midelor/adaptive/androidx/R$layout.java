/*
 * Declares a final class with no members, so it carries no values.
 */
package com.midelor.adaptive.androidx;

public final class R$layout {
}
