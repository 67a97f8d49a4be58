/*
 * Declares an empty final class, with no fields or methods to hold values.
 */
package com.midelor.adaptive.androidx;

public final class R$attr {
}
