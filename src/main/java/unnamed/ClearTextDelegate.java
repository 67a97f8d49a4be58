package unnamed;

import android.widget.EditText;

/** The clear button at the end of a text field: a tap empties the field (ClickDispatcher kind 2) and hides the button. */
public class ClearTextDelegate {
    public EditText editText;
    public android.view.View clearButton;

    /** Shows the clear button only while the field holds text. */
    public void refreshIconState() {
        if (clearButton != null && editText != null) {
            clearButton.setVisibility(editText.length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
