package unnamed;

/** Tells a date picker's listeners of a selection. */
public final class SelectionNotifier {
    /** The number of selections told. */
    public static int notified;

    public static void notifyListeners() {
        notified++;
    }
}
