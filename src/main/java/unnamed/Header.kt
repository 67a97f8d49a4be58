/*
 * A list item holding only a title, compared by value as a data class.
 */
package unnamed

data class Header(val title: String) : ListItem()
