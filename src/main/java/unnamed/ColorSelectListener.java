package unnamed;

/** Takes the colour picked in a colour chooser. */
public interface ColorSelectListener {
    void onColorSelected(int color);
}
