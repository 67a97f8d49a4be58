package unnamed;

/** A page of the sliding menu. */
public interface MenuPanel {
}
