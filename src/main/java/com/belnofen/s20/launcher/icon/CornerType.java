/*
 * Corner kinds for CornerConfig; shapes here use ROUND and SQUIRCLE.
 */
package com.belnofen.s20.launcher.icon;

public enum CornerType {
    CROP,
    ROUND,
    SQUIRCLE;


    CornerType() {
    }
}
