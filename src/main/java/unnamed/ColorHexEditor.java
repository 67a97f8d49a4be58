package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A colour picker's hex field with its picker and the text colour of a valid entry. */
public class ColorHexEditor extends LinearLayout {
    public EditText editText;
    public ColorPickerCallback colorPickerView;
    public int validColor;

    public ColorHexEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
