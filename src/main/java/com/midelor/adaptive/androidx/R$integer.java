/*
 * Declares an empty final class; no field or method is defined inside it.
 */
package com.midelor.adaptive.androidx;

public final class R$integer {
}
