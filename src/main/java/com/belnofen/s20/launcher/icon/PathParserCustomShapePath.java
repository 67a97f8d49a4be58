/*
 * Holds a raw path string unchanged; asPathString returns exactly what the constructor received,
 * null included.
 */
package com.belnofen.s20.launcher.icon;

public final class PathParserCustomShapePath implements CustomShapePath {
    private final String pathString;

    @Override
    public final String asPathString() {
        return this.pathString;
    }

    public PathParserCustomShapePath(String pathString) {
        this.pathString = pathString;
    }
}
