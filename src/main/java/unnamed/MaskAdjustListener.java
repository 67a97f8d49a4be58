package unnamed;

/** Hears the icon mask's sliders: offset, angle and scale. */
public interface MaskAdjustListener {
    void onOffsetChanged(float f);

    void onAngleChanged(float f);

    void onScaleChanged(float f);
}
