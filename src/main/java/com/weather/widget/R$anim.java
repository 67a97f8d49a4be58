/*
 * Final class with no members; its private constructor forbids instances.
 */
package com.weather.widget;

public final class R$anim {
	private R$anim() {
	}
}
