package unnamed;

/** Told of the edits made in the icon edit sheet. */
public interface OnIconEditListener {
}
