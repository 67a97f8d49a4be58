/*
 * A one-method interface that turns a Long and an extra object into an Integer.
 */
package unnamed;

public interface Converter {
    Integer convert(Long l, Object obj);
}
