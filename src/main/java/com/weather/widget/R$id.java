/*
 * Holds nothing; the private constructor keeps this final class uninstantiable.
 */
package com.weather.widget;

public final class R$id {
	private R$id() {
	}
}
