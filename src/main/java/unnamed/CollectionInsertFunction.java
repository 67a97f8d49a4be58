package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionInsertFunction extends Lambda0 implements UnaryFunction {
    public final int mode;
    public final int index;
    public final Object payload;

    public CollectionInsertFunction(int index, Collection collection) {
        super(1);
        this.mode = 1;
        this.index = index;
        this.payload = collection;
    }

    public CollectionInsertFunction(PlaceableItem proxy, int index) {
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
                LayoutPlacer.place((LayoutPlacer) target, (PlaceableItem) payload, 0, -index);
                return CoroutineSingletons2.INSTANCE;
            default:
                List list = (List) target;
                return list.addAll(index, (Collection) payload);
        }
    }
}
