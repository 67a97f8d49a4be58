/*
 * Declares no members beyond those it inherits from ViewObserver.
 */
package unnamed;

public interface ViewCallback extends ViewObserver{
}
