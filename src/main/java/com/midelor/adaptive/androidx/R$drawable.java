/*
 * Declares an empty final class that holds no values and defines no behaviour.
 */
package com.midelor.adaptive.androidx;

public final class R$drawable {
}
