/*
 * Holds an immutable snapshot of carousel items with a current index, an end index and a fraction;
 * the getters read the items at those positions or at either end of the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselState {
    public final int currentIndex;
    public final int endIndex;
    public final float fraction;
    public final List items;

    public CarouselState(float fraction, ArrayList arrayList, int currentIndex, int endIndex) {
        this.fraction = fraction;
        // The list is wrapped, not copied, so later changes to the caller's list still show
        // through.
        this.items = Collections.unmodifiableList(arrayList);
        this.currentIndex = currentIndex;
        this.endIndex = endIndex;
    }

    public final CarouselItem getCurrent() {
        return (CarouselItem) this.items.get(this.currentIndex);
    }

    public final CarouselItem getEnd() {
        return (CarouselItem) this.items.get(this.endIndex);
    }

    public final CarouselItem getFirst() {
        return (CarouselItem) this.items.get(0);
    }

    public final CarouselItem getLast() {
        List list = this.items;
        return (CarouselItem) list.get(list.size() - 1);
    }
}
