/*
 * Empty final class; its private constructor stops any code from instantiating it.
 */
package com.weather.widget;

public final class R$raw {
	private R$raw() {
	}
}
