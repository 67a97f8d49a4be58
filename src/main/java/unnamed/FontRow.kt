package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

/** A row of the font list: the font's name, its tag and the row's own content; dimmed while not enabled. */
@Composable
fun FontRow(label: String, tag: String, enabled: Boolean, content: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.4f).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicText(label, Modifier.weight(1f))
        if (tag.isNotEmpty()) {
            BasicText(tag, Modifier.padding(horizontal = 8.dp))
        }
        content()
    }
}
