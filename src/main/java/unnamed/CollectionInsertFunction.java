/*
 * One-argument Kotlin function whose action depends on which constructor built it. Mode 0 places
 * the stored Placeable in the scope passed to invoke. Mode 1 inserts the stored collection at
 * index into the list passed to invoke.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionInsertFunction extends Lambda implements Function1 {
    public final int mode;
    public final int index;
    public final Object payload;

    public CollectionInsertFunction(int index, Collection collection) {
        super(1);
        this.mode = 1;
        this.index = index;
        this.payload = collection;
    }

    public CollectionInsertFunction(Placeable proxy, int index) {
        super(1);
        this.mode = 0;
        this.payload = proxy;
        this.index = index;
    }

    @Override
    public final Object invoke(Object target) {
        int mode = this.mode;
        Object payload = this.payload;
        int index = this.index;
        switch (mode) {
            case 0:
                ((Placeable.PlacementScope) target).place((Placeable) payload, 0, -index, 0f);
                return Unit.INSTANCE;
            default:
                List list = (List) target;
                // Returns addAll's boolean result, boxed.
                return list.addAll(index, (Collection) payload);
        }
    }
}
