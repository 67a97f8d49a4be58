package unnamed;

/**
 * A date picker whose header toggle switches its input (ViewActionListener kind 15): g is the
 * mode (1 calendar, 2 text), j(mode) shows that input.
 */
public abstract class DatePickerToggle {
    public int g;

    public abstract void j(int mode);
}
