package unnamed

/** The content type of the item at an index: its class. */
class ContentTypeAtIndex(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass?.name
}
