package unnamed;

/** An activity that holds the bottom action bar of its fragments (CustomizationPickerActivity). */
public interface BottomActionBarHost {
}
