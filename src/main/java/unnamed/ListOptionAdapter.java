package unnamed;

/** A list of options whose rows report the tapped row's index to onItemSelected (OnClickAction kind 0). */
public final class ListOptionAdapter {
    public final Invokable onItemSelected;

    public ListOptionAdapter(Invokable onItemSelected) {
        this.onItemSelected = onItemSelected;
    }
}
