package unnamed;

/** The colour picker view as {@link ColorHexEditor} holds it (a ColorPickerView). */
public interface ColorPickerCallback {
}
