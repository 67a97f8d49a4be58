package unnamed;

/** One edit of a text field's buffer (Compose's EditCommand). */
public interface mn1 {
    void apply(EditBuffer buffer);
}
