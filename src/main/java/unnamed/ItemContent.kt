package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

/** Draws the item at an index of a lazy list as its text. */
class ItemContent(val kind: Int, val items: List<*>) {
    @Composable
    fun Content(index: Int) {
        BasicText(items[index].toString())
    }
}
