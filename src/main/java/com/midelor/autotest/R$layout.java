/*
 * Declares an empty final class with no constants or methods inside.
 */
package com.midelor.autotest;

public final class R$layout {
}
