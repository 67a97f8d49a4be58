package unnamed;

import java.util.ArrayList;

/** The entries of a labelled list, some hidden (PointEntry). */
public final class PointList extends ArrayList<PointEntry> {
}
