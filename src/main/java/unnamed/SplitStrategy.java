package unnamed;

import java.util.Iterator;

/** How a splitter cuts a text into its pieces. */
public interface SplitStrategy {
    Iterator iterator(TextSplitter splitter, CharSequence sequence);
}
