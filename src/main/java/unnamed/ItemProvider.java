/*
 * Read access to positioned items with ids, plus size, capacity, span count, header count and a
 * key.
 */
package unnamed;

public interface ItemProvider {
    public int getSize();

    public int getCapacity();

    public int getSpanCount();

    public Object getItem(int position);

    public long getItemId(int position);

    public int getHeaderCount();

    public Object getKey();
}
