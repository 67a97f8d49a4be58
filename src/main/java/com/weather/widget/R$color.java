/*
 * Memberless final class whose private constructor blocks any instantiation.
 */
package com.weather.widget;

public final class R$color {
	private R$color() {
	}
}
