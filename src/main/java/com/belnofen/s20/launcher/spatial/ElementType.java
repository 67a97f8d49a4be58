/*
 * Kinds of on-screen element; the SpatialBox factories assign ICON or WIDGET.
 */
package com.belnofen.s20.launcher.spatial;

public enum ElementType {
    ICON,
    WIDGET,
    UNKNOWN
}
