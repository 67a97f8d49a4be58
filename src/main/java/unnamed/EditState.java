package unnamed;

/** A text field's value: its text, its selection (packed, see n06) and its composing range. */
public final class EditState {
    public final EditChange text;
    public final long composing;
    public final n06 composition;

    public EditState(EditChange text, long composing, n06 composition) {
        this.text = text;
        this.composing = composing;
        this.composition = composition;
    }
}
