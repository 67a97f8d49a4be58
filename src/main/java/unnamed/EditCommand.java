package unnamed;

/** One edit of a text field's buffer (Compose's EditCommand). */
public interface EditCommand {
    void apply(EditBuffer buffer);
}
