/*
 * Holds one shared ResultChannel, created once when the class loads.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final ResultChannel placeholder;

    static {

        new ResultChannel();
        placeholder = new ResultChannel();
    }
}
