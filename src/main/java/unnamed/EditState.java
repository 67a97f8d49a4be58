package unnamed;

/** A text field's value: its text, its selection (packed, see TextRange) and its composing range. */
public final class EditState {
    public final EditChange text;
    public final long composing;
    public final TextRange composition;

    public EditState(EditChange text, long composing, TextRange composition) {
        this.text = text;
        this.composing = composing;
        this.composition = composition;
    }
}
