/*
 * Abstract AbstractTask subclass adding no members; only concrete subclasses instantiate.
 */
package unnamed;

public abstract class ComponentBase extends AbstractTask {
}
