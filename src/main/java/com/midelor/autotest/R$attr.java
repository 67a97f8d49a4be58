/*
 * Declares an empty final class; no constants or methods are defined.
 */
package com.midelor.autotest;

public final class R$attr {
}
