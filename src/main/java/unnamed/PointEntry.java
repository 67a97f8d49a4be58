package unnamed;

/** One entry of a PointList: its label and visibility, and the entries before and after it to jump to when it is hidden. */
public final class PointEntry {
    public static final class Info {
        public String label;
        public boolean visible;
    }

    public final Info info = new Info();
    public int before;
    public int after;
}
