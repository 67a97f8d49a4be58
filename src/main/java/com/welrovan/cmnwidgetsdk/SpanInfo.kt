package com.welrovan.cmnwidgetsdk

/** A compose widget's span in cells, as its style's config gives it. */
data class SpanInfo(val spanX: Int, val spanY: Int)
