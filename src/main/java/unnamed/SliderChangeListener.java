package unnamed;

/** Hears a named slider of an edit panel. */
public interface SliderChangeListener {
    void onSliderChanged(String name, float value);
}
