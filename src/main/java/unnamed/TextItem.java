package unnamed;

/** A row of the list of texts (kind 6): its text, second line and colour (0: none). */
public final class TextItem {
    public String text;
    public String subText;
    public int color;
}
