/*
 * Empty class; CornerCustomShapePath keeps one shared static instance.
 */
package com.belnofen.s20.launcher.icon;

final class CornerCustomShapePathCompanion {

    public CornerCustomShapePathCompanion() {
    }
}
