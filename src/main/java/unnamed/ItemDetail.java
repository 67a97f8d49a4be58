package unnamed;

/** The detail of a BaseItem. */
public class ItemDetail {
}
