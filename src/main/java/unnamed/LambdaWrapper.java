/*
 * Packs several small callbacks into one zero-argument function object: invoke switches on index,
 * casts target to the type that case expects, and returns either a computed value or a fixed unit
 * value. index and target are fixed at construction, so each instance runs the same case on the
 * same object every time.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;

public final class LambdaWrapper extends Lambda0 implements Callback0 {
    public final int index;
    public final Object target;

    public LambdaWrapper(int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        boolean result = true;
        switch (this.index) {
            case 0:
                // Repeats the whole pass while MonitorHolder.advance reports more work. The busy
                // flag stops a re-entrant call on the same thread, which the reentrant monitor
                // would let in, from starting a second pass; finally clears it even if an action
                // throws.
                do {
                    MonitorHolder monitor = (MonitorHolder) this.target;
                    ArrayCollection items = monitor.items;
                    synchronized (items) {
                        if (!monitor.busy) {
                            monitor.busy = true;
                            try {
                                int count = items.size;
                                if (count > 0) {
                                    int entryIndex = 0;
                                    Object[] elements = items.elements;
                                    do {
                                        Entry entry = (Entry) elements[entryIndex];
                                        GroupTable groupTable = entry.group;
                                        f82 function1 = entry.action;
                                        Object[] slots = groupTable.slots;
                                        long[] control = groupTable.control;
                                        // lastGroup is the index of the final group, two less than
                                        // the control array length; an array shorter than 2 skips
                                        // the scan.
                                        int lastGroup = control.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = control[group];
                                                // Skip groups whose control bytes mark no occupied slot
                                                if (((~word << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                    // 8 for each group before lastGroup and 7 for
                                                    // lastGroup itself: with lastGroup 1, group 0 gives
                                                    // ~(-1) = 0, shifted to 0, so 8; group 1 gives ~0 =
                                                    // -1, shifted to 1, so 7, and that shorter count
                                                    // ends the scan.
                                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                                    int slot = 0;
                                                    while (slot < slotCount) {
                                                        // A low control byte below 128 marks a used slot;
                                                        // shifting by 8 moves to the next slot's byte.
                                                        if ((255 & word) < 128) {
                                                            function1.invoke(slots[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                        slot++;
                                                    }
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        groupTable.nextGroup();
                                        entryIndex++;
                                    } while (entryIndex < count);
                                }
                            } finally {
                                monitor.busy = false;
                            }
                        }
                    }
                } while (MonitorHolder.advance((MonitorHolder) this.target));
                return CoroutineSingletons2.VALUE;
            case 1:
                // True only for a positive value; 0 or a negative gives false, and NaN, failing
                // the comparison, gives true.
                if (((Number) ((ep5) this.target).getValue()).floatValue() <= 0.0f) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 2:
                OrderPair pair = (OrderPair) this.target;
                Windows51Normalizer normalizer = pair.first;
                // True only when the first rank is strictly below the second.
                if (normalizer.rank() >= pair.second.rank()) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 3:
                return ((oz5) this.target).read();
            case 4:
                // Builds a new connection on each call; false marks it as not a full editor.
                return new BaseInputConnection(((ConnectionHolder) this.target).view, false);
            case 5:
                ToggleState state = (ToggleState) this.target;
                // Passes the toggled value to the callback but leaves checked itself unchanged.
                state.callback.invoke(!state.checked);
                return CoroutineSingletons2.VALUE;
            default:
                return ((u96) this.target).get();
        }
    }
}
