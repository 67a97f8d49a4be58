package unnamed;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/** The end icon of a drop-down text field: it points up while the list is open. */
public final class DropdownIconDelegate {
    public final TextInputLayout layout;
    public final AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public DropdownIconDelegate(TextInputLayout layout, AutoCompleteTextView autoCompleteView) {
        this.layout = layout;
        this.autoCompleteView = autoCompleteView;
    }

    public void updateEndIcon(boolean showing) {
        layout.setEndIconActivated(showing);
        layout.refreshEndIconDrawableState();
    }
}
