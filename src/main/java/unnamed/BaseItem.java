/*
 * Abstract item that holds a parent ActionCallback and an ItemDetail, and leaves its label to
 * subclasses.
 */
package unnamed;

public abstract class BaseItem {
  public ActionCallback parent;
  public ItemDetail detail;

  public abstract String getLabel();
}
