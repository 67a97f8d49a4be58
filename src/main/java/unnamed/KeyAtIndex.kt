package unnamed

/** The key of the item at an index, as [selector] gives it. */
class KeyAtIndex(val kind: Int, val selector: (Any?) -> Any, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}
