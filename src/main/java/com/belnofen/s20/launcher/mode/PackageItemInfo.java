package com.belnofen.s20.launcher.mode;

import java.util.Objects;

/** The package whose widgets a group of the widget list holds; equal by package name. */
public class PackageItemInfo {
    public final String packageName;

    public PackageItemInfo(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackageItemInfo && Objects.equals(packageName, ((PackageItemInfo) o).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(packageName);
    }
}
