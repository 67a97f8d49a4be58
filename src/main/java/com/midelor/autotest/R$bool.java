/*
 * Declares a final class whose body is empty, carrying no fields.
 */
package com.midelor.autotest;

public final class R$bool {
}
