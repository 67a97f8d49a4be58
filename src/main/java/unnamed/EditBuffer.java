package unnamed;

/** A text field's text being edited, with its selection and composing range. */
public final class EditBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public TextRange composition;

    public EditBuffer(String text, int selectionStart, int selectionEnd) {
        this.text = new StringBuilder(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    public TextRange getComposition() {
        return this.composition;
    }
}
