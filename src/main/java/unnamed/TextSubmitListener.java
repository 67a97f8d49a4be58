package unnamed;

/** Hears a text typed and submitted; true when it was taken. */
public interface TextSubmitListener {
    boolean onTextSubmitted(String s);
}
