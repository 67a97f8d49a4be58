/*
 * Declares a final class whose body is empty, holding no fields or methods.
 */
package com.midelor.adaptive.androidx;

public final class R$style {
}
