/*
 * Declares a final class with an empty body and no constants.
 */
package com.midelor.autotest;

public final class R$id {
}
