package unnamed;

/** A row of the list of fonts (kind 7): its text, second line and colour (0: none). */
public final class FontItem {
    public String name;
    public String subText;
    public int color;
}
