/*
 * Describes a shape by four corner configs, where top-left, top-right and bottom-left always share
 * one config, and renders them as a SHAPE: string for AdaptiveIconShape.
 */
package com.belnofen.s20.launcher.icon;

import com.belnofen.s20.launcher.gmail.GmailContract$Labels;

public final class CornerCustomShapePath implements CustomShapePath {

    private static final CornerCustomShapePathCompanion sCompanion = new CornerCustomShapePathCompanion();

    private final CornerConfig bottomLeft;

    private final CornerConfig bottomRight;

    private final CornerConfig topLeft;

    private final CornerConfig topRight;

    @Override
    public final String asPathString() {
        // Corner order is top-left, top-right, bottom-left, bottom-right, each flattened by
        // GmailContract$Labels.flattenToString.
        return "SHAPE:"
                + "{" + GmailContract$Labels.flattenToString(topLeft)
                + "}:{" + GmailContract$Labels.flattenToString(topRight)
                + "}:{" + GmailContract$Labels.flattenToString(bottomLeft)
                + "}:{" + GmailContract$Labels.flattenToString(bottomRight)
                + "}";
    }

    /**
     * CornerCustomShapePath
     *
     * When {@code flags} has the 8 bit set, the bottom-right corner reuses {@code corner}.
     */
    public CornerCustomShapePath(CornerConfig corner, CornerConfig bottomRightCorner, int flags) {
        // Example: flags 14 gives 14 & 8 = 8, so bottomRightCorner is replaced; flags 6 gives 0
        // and keeps the argument, even when it is null.
        bottomRightCorner = (flags & 8) != 0 ? corner : bottomRightCorner;
        this.topLeft = corner;
        this.topRight = corner;
        this.bottomLeft = corner;
        this.bottomRight = bottomRightCorner;
    }

    @Override
    public final String toString() {
        // Returns an empty string; asPathString is what exposes the corners.
        return "";
    }
}
