/*
 * Keeps one list of path elements. The list is searched and pruned as PathSegment objects, and
 * draw applies its items to a Path as TrimPathContent trims.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;

public final class PathSegmentList {
    public final ArrayList items;

    /**
     * Every value of i creates the same empty list.
     */
    public PathSegmentList(int i) {
        switch (i) {
            case 1:
                this.items = new ArrayList();
                return;
            case 2:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }


    public void add(PathSegment PathSegment) {
        this.items.add(PathSegment);
    }

    public void draw(Path path) {
        ArrayList arrayList = this.items;
        // Trims apply from the last item back to the first, skipping null and hidden ones; start
        // 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TrimPathContent trimContent = (TrimPathContent) arrayList.get(size);
            if (trimContent != null && !trimContent.isHidden()) {
                Utils.applyTrimPathIfNeeded(path, trimContent.getStart().getValue() / 100.0f, trimContent.getEnd().getValue() / 100.0f, trimContent.getOffset().getValue() / 360.0f);
            }
        }
    }

    public PathSegment findMatch(PathSegment PathSegment, ImmutableMapBuilder qm) {
        for (PathSegment value : (ArrayList<PathSegment>) this.items) {
            // Returns the first item, in list order, that has the edge qm and is not the given
            // segment (compared by identity), or null if none matches.
            if (value.hasEdge(qm) && value != PathSegment) {
                return value;
            }
        }
        return null;
    }

    public void removeReferencing(Vector2D oh) {
        // Matches are collected first and removed afterwards, because removing during the for-each
        // loop would throw ConcurrentModificationException.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = this.items;
        for (PathSegment value : (ArrayList<PathSegment>) arrayList2) {
            if (value.first == oh || value.second == oh || value.third == oh) {
                arrayList.add(value);
            }
        }
        arrayList2.removeAll(arrayList);
    }
}
