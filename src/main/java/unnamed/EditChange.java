package unnamed;

/** A text field's text with its styles (none here). */
public final class EditChange {
    public final int kind;
    public final String text;
    public final Object spans;

    public EditChange(int kind, String text, Object spans) {
        this.kind = kind;
        this.text = text;
        this.spans = spans;
    }
}
