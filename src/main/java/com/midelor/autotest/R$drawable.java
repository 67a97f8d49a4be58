/*
 * Declares an empty final class, holding no fields or methods at all.
 */
package com.midelor.autotest;

public final class R$drawable {
}
