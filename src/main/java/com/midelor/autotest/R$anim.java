/*
 * Declares an empty final class, with no fields or methods in it.
 */
package com.midelor.autotest;

public final class R$anim {
}
