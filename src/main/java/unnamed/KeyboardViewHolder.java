package unnamed;

/** The job that an ItemHolder holds. */
public class KeyboardViewHolder {
}
