/*
 * Orders ItemProvider objects by the key that RahmenSettings extracts from each item's getKey().
 * An n of 0 sorts ascending and any other n sorts descending.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class KeyComparator implements Comparator {
    public final int n;
    public final RahmenSettings keyExtractor;

    public KeyComparator(RahmenSettings keyExtractor, int i) {
        this.n = i;
        this.keyExtractor = keyExtractor;
    }

    @Override
    public final int compare(Object a, Object b) {
        int i = n;
        RahmenSettings keyExtractor = this.keyExtractor;
        switch (i) {
            case 0:
                ItemProvider outA = (ItemProvider) a;
                ItemProvider outB = (ItemProvider) b;
                Object keyA = keyExtractor.extractKey(outA.getKey());
                Object keyB = keyExtractor.extractKey(outB.getKey());
                // compareValues puts a null key before any non-null key; non-null keys must be
                // mutually Comparable or a ClassCastException is thrown.
                return ComparisonsKt.compareValues((Comparable) keyA, (Comparable) keyB);
            default:
                ItemProvider outA2 = (ItemProvider) a;
                ItemProvider outB2 = (ItemProvider) b;
                // The arguments are swapped here, reversing the order, so null keys come last.
                Object keyB2 = keyExtractor.extractKey(outB2.getKey());
                Object keyA2 = keyExtractor.extractKey(outA2.getKey());
                return ComparisonsKt.compareValues((Comparable) keyB2, (Comparable) keyA2);
        }
    }
}
