/*
 * Declares an empty final class; it defines no arrays, constants or methods.
 */
package com.midelor.adaptive.androidx;

public final class R$styleable {
}
