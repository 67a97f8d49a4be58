package unnamed

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.widget.EditText

/** Asks for a colour as #AARRGGBB text, starting at [color]; OK hands it to [onColorPicked]. */
class ColorPickerDialog(val context: Context, val color: Int) {
    var onColorPicked: ((Int) -> Unit)? = null

    fun show(): AlertDialog {
        val input = EditText(context).apply { setText(String.format("#%08X", color)) }
        return AlertDialog.Builder(context).setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                runCatching { Color.parseColor(input.text.toString()) }.onSuccess { onColorPicked?.invoke(it) }
            }
            .setNegativeButton(android.R.string.cancel, null).show()
    }
}
