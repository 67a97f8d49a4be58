package unnamed;

/** Takes a value picked from a list of choices; true when it was taken. */
public interface SelectionCallback {
    boolean onValueChanged(String value);
}
