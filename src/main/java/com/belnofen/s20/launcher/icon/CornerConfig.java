/*
 * Immutable pair of a corner type and an integer strength, compared by value.
 */
package com.belnofen.s20.launcher.icon;

public final class CornerConfig {
    private final CornerType cornerType;

    private final int strength;

    public CornerConfig(int strength, CornerType cornerType) {
        this.strength = strength;
        this.cornerType = cornerType;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal; otherwise both strength and enum type must match.
        if (this != obj) {
            if (!(obj instanceof CornerConfig)) {
                return false;
            }
            CornerConfig cornerConfig = (CornerConfig) obj;
            if (!(cornerConfig.strength == this.strength) || cornerConfig.cornerType != this.cornerType) {
                return false;

            }
        }

        return true;
    }

    public final CornerType getCornerType() {
        return this.cornerType;
    }

    public final int getStrength() {
        return this.strength;
    }

    @Override
    public final int hashCode() {
        // Example: strength 30 gives 930 plus the enum hash, which is identity-based and can
        // change between runs; a null cornerType throws here.
        return (this.strength * 31) + this.cornerType.hashCode();
    }
}
