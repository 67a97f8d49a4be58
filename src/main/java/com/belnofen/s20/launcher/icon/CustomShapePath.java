/*
 * Shape outline exposed as a string, by corner-based or raw-path implementations.
 */
package com.belnofen.s20.launcher.icon;

public interface CustomShapePath {
    String asPathString();
}
