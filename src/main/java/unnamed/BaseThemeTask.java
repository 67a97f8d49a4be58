/*
 * Abstract subclass of AbstractTask that adds no members of its own.
 */
package unnamed;

public abstract class BaseThemeTask extends AbstractTask {
}
