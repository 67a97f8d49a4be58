/*
 * Gathers one result per input slot. Each reported value is wrapped in ValueBox so a null result
 * differs from an unfilled slot. When everything completes, the values are unwrapped into an
 * unmodifiable list passed to set, and releasing clears futures and items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NullableValueList extends AggregateTask {
    public List items;

    /**
     * Slots are pre-filled with null so collectValue can set any index; an empty input uses
     * Collections.EMPTY_LIST and the loop adds nothing.
     */
    public NullableValueList(IntListUtils intList) {
        super(intList, true, true);
        List nulls;
        if (intList.isEmpty()) {
            nulls = Collections.EMPTY_LIST;
        } else {
            QueuedSynchronizer.checkNonnegative(intList.size(), "initialArraySize");
            nulls = new ArrayList<>(intList.size());
        }
        for (int i = 0; i < intList.size(); i++) {
            nulls.add(null);
        }
        this.items = nulls;
        init();
    }

    @Override
    public final void collectValue(int index, Object i) {
        List list = this.items;
        if (list != null) {
            list.set(index, new ValueBox(i));
        }
    }

    @Override
    public final void onAllCompleted() {
        List arrayList;
        List list = this.items;
        if (list != null) {
            QueuedSynchronizer.checkNonnegative(list.size(), "initialArraySize");
            arrayList = new ArrayList(list.size());
            for (ValueBox item : (List<ValueBox>) list) {
                // An unfilled slot becomes null in the final list.
                arrayList.add(item != null ? item.value : null);
            }
            set(Collections.unmodifiableList(arrayList));
        }
    }

    @Override
    public final void releaseResources(int newState) {
        if (newState == 0) {
            throw null;
        }
        this.futures = null;
        this.items = null;
    }
}
