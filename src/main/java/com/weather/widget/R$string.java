/*
 * Final, memberless class that its private constructor makes impossible to instantiate.
 */
package com.weather.widget;

public final class R$string {
	private R$string() {
	}
}
