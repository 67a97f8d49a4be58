/*
 * Declares an empty final subclass of ColorKt with no members.
 */
package unnamed;

public final class ItemSet extends ColorKt {
}
