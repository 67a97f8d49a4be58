/*
 * Declares an empty final class; it defines no fields or methods.
 */
package com.midelor.autotest;

public final class R$integer {
}
