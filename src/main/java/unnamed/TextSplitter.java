package unnamed;

/** Cuts a text at each separator, with the strategy that finds the pieces. */
public final class TextSplitter {
    public final String separator;
    public final SplitStrategy strategy;

    public TextSplitter(String separator, SplitStrategy strategy) {
        this.separator = separator;
        this.strategy = strategy;
    }
}
