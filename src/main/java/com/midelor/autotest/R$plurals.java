/*
 * Declares a final class whose body is empty and holds nothing.
 */
package com.midelor.autotest;

public final class R$plurals {
}
