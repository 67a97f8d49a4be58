package unnamed;

import java.util.List;

/** Holds the items of a lazy list (MultiActionCallback kind 1). */
public class ItemListHost {
    public List<?> items;
}
