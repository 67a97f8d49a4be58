/*
 * Static helpers that push a start value through a graph of DependencyNodes to find the smallest
 * or largest value reachable. earliestStart recurses into each dependent node in another run,
 * adding that node's offset and keeping the minimum. At the last node of its own run it also steps
 * back by the run length to the first node. latestStart mirrors this with the maximum and steps
 * forward from the first node to the last. A node whose run is a GroupedRun ends its branch and
 * returns the start as given. Neither method reads the items or root fields.
 */
package unnamed;

import java.util.ArrayList;

public final class TimelineLayout {
    public ArrayList items;
    public DimensionRun root;

    public static long earliestStart(DependencyNode dependencyNode, long start) {
        DimensionRun dimensionRun = dependencyNode.run;
        ArrayList dependents = dependencyNode.dependents;
        // A GroupedRun stops this branch without looking at dependents.
        if (dimensionRun instanceof GroupedRun) {
            return start;
        }
        int size = dependents.size();
        long result = start;
        for (int index = 0; index < size; index++) {
            TimelineChild timelineChild = (TimelineChild) dependents.get(index);
            if (timelineChild instanceof DependencyNode) {
                DependencyNode dependencyNode2 = (DependencyNode) timelineChild;
                // Dependents in the same run are skipped; the run's own span is covered by the
                // first/last step below.
                if (dependencyNode2.run != dimensionRun) {
                    result = Math.min(result, earliestStart(dependencyNode2, dependencyNode2.offset + start));
                }
            }
        }
        DependencyNode last = dimensionRun.last;
        DependencyNode first = dimensionRun.first;
        if (dependencyNode == last) {
            long length = start - dimensionRun.getLength();
            // Example: last node at start 100, run length 30, first.offset 5 gives length 70. The
            // result is min(result, earliestStart(first, 70), 65), so at most 65.
            return Math.min(Math.min(result, earliestStart(first, length)), length - first.offset);
        }
        return result;
    }

    public static long latestStart(DependencyNode dependencyNode, long start) {
        DimensionRun dimensionRun = dependencyNode.run;
        ArrayList dependents = dependencyNode.dependents;
        if (dimensionRun instanceof GroupedRun) {
            return start;
        }
        int size = dependents.size();
        long result = start;
        for (int index = 0; index < size; index++) {
            TimelineChild timelineChild = (TimelineChild) dependents.get(index);
            if (timelineChild instanceof DependencyNode) {
                DependencyNode dependencyNode2 = (DependencyNode) timelineChild;
                if (dependencyNode2.run != dimensionRun) {
                    result = Math.max(result, latestStart(dependencyNode2, dependencyNode2.offset + start));
                }
            }
        }
        DependencyNode first = dimensionRun.first;
        DependencyNode last = dimensionRun.last;
        if (dependencyNode == first) {
            long length = dimensionRun.getLength() + start;
            // Example: first node at start 10, run length 30, last.offset -5 gives length 40. The
            // result is max(result, latestStart(last, 40), 45), so at least 45.
            return Math.max(Math.max(result, latestStart(last, length)), length - last.offset);
        }
        return result;
    }
}
