package unnamed;

/** The theme & wallpaper screen's shared state that a section reports to (its view model). */
public interface PickerHost {
}
