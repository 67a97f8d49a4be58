/*
 * Declares a final class with an empty body and no constants at all.
 */
package com.midelor.adaptive.androidx;

public final class R$id {
}
