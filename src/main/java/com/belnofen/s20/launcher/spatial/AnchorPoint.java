/*
 * Three named anchor positions, which SpatialBox's static initializer lists together.
 */
package com.belnofen.s20.launcher.spatial;

public enum AnchorPoint {
    BOX_TOP,
    BOX_BOTTOM,
    CENTER
}
