/*
 * Final class with no fields or methods and a private constructor.
 */
package com.weather.widget;

public final class R$layout {
	private R$layout() {
	}
}
