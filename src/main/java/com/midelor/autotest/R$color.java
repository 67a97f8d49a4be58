/*
 * Declares an empty final class that defines no constants or behaviour.
 */
package com.midelor.autotest;

public final class R$color {
}
