/*
 * Declares an empty final class, with no constants or methods in its body.
 */
package com.midelor.adaptive.androidx;

public final class R$string {
}
