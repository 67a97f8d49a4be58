/*
 * Final class without members; the private constructor prevents creating instances.
 */
package com.weather.widget;

public final class R$drawable {
	private R$drawable() {
	}
}
