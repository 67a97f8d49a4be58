package unnamed;

/**
 * Timing values of an animation (TimingConfig).
 */
public interface DensityValue {
    long getDuration();

    long getStartDelay();

    long getRepeatDelay();

    float getScale();
}
