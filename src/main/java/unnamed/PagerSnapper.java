package unnamed;

import androidx.recyclerview.widget.PagerSnapHelper;

/** Snaps a page grid to its columns. */
public final class PagerSnapper extends PagerSnapHelper {
}
