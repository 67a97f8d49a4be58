/*
 * Declares an empty final class; no fields or methods are defined.
 */
package com.midelor.autotest;

public final class R$string {
}
