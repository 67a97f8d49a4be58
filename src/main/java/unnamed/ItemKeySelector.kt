package unnamed

/** The key of a lazy list item: its text. */
class ItemKeySelector(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = item.toString()
}
