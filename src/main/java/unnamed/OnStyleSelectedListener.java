package unnamed;

/** Told the id of the icon style that IconStyleAdapter's user picks. */
public interface OnStyleSelectedListener {
    void onStyleSelected(int id);
}
