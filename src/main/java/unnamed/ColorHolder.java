package unnamed;

/** The preview colours of a colour option. */
public final class ColorHolder {
    public int[] colors;
}
