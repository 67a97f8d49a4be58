/*
 * Plain value holder for a window's width and height in both pixels and dp.
 */
package com.midelor.adaptive.api

data class WindowBounds(
    val widthPx: Int,
    val heightPx: Int,
    val widthDp: Float,
    val heightDp: Float
)
