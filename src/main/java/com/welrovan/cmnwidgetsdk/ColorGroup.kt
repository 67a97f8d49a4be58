/*
 * Holds up to six optional color ints, one per role, each null when unset; the companion supplies
 * snake_case string keys naming those roles.
 */
package com.welrovan.cmnwidgetsdk

import androidx.annotation.Keep

@Keep
data class ColorGroup(
        val surface: Int? = null,
        val onSurface: Int? = null,
        val primary: Int? = null,
        val onPrimary: Int? = null,
        val secondary: Int? = null,
        val secondary1: Int? = null,
) {
    companion object {
        const val ROLE_SURFACE = "surface"
        const val ROLE_ON_SURFACE = "on_surface"
        const val ROLE_PRIMARY = "primary"
        const val ROLE_ON_PRIMARY = "on_primary"
        const val ROLE_SECONDARY = "secondary"
        const val ROLE_SECONDARY_1 = "secondary_1"
    }
}
