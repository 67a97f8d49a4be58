package unnamed;

/** An item of a settings list. */
public abstract class BaseItem2 {
}
