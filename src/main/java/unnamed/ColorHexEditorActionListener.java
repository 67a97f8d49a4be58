/*
 * Handles the editor action of a colour or search text field, with behaviour chosen by variant.
 * Variants 0 to 2 act only on the Done action: they hide the soft keyboard, read the field, parse
 * it as a colour, push the colour into the target's picker, and set the text to the target's valid
 * colour. If parsing throws IllegalArgumentException, the text turns red instead. Any other
 * variant resubmits a SearchView's current query whatever the action.
 */
package unnamed;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.solririo.preferencelib.preferences.colorpicker.ColorPickerPreference;
import com.solririo.preferencelib.preferences.colorpicker.ColorPickerView;
import com.solririo.preferencelib.preferences.colorpicker.ColorPickerLayout;

public final class ColorHexEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Fixes which type target must be: 0 needs a ColorHexEditor, 1 or 2 a ColorPickerLayout,
     * anything else a SearchView. A mismatch fails with ClassCastException when the action
     * arrives.
     */
    public final int variant;
    public final KeyEvent.Callback target;

    public ColorHexEditorActionListener(KeyEvent.Callback callback, int i) {
        this.variant = i;
        this.target = callback;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int variant = this.variant;
        KeyEvent.Callback target = this.target;
        switch (variant) {
            case 0:
                ColorHexEditor colorHexEditor = (ColorHexEditor) target;
                // For other actions false is returned, so default handling runs.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    ((InputMethodManager) textView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    String obj = colorHexEditor.editText.getText().toString();
                    if (obj.length() <= 5 && obj.length() >= 10) {
                        colorHexEditor.editText.setTextColor(-65536);
                    } else {
                        try {
                            if (!obj.startsWith("#")) {
                                // Color.parseColor accepts only hash-prefixed hex, so input such
                                // as "ff0000" is sent as "#ff0000"; input that still fails falls
                                // into the catch.
                                obj = "#".concat(obj);
                            }
                            int parseColor = Color.parseColor(obj);
                            ColorPickerCallback colorPickerCallback = colorHexEditor.colorPickerView;
                            ((ColorPickerView) colorPickerCallback).setColor(parseColor, true);
                            colorHexEditor.editText.setTextColor(colorHexEditor.validColor);
                        } catch (IllegalArgumentException unused) {
                            // -65536 is 0xFFFF0000, opaque red, marking the text as not a colour.
                            colorHexEditor.editText.setTextColor(-65536);
                        }
                    }
                    // Returns true whether or not parsing succeeded, so the framework treats the
                    // Done action as handled.
                    return true;
                }
                return false;
            case 1:
                ColorPickerLayout colorPickerLayout = (ColorPickerLayout) target;
                // 6 is the value of EditorInfo.IME_ACTION_DONE, so this branch reacts to the same
                // action as variant 0.
                if (i == 6) {
                    ((InputMethodManager) textView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    String obj2 = colorPickerLayout.editText.getText().toString();
                    if (obj2.length() <= 5 && obj2.length() >= 10) {
                        colorPickerLayout.editText.setTextColor(-65536);
                    } else {
                        try {
                            // Unlike variants 0 and 2, no hash is prepended; the raw text goes to
                            // parseColorString.
                            int color = com.solririo.preferencelib.preferences.colorpicker.ColorPickerPreference.parseColorString(obj2.toString());
                            colorPickerLayout.colorPickerView.setColor(color, true);
                            colorPickerLayout.editText.setTextColor(colorPickerLayout.validColor);
                        } catch (IllegalArgumentException unused2) {
                            colorPickerLayout.editText.setTextColor(-65536);
                        }
                    }
                    return true;
                }
                return false;
            case 2:
                ColorPickerLayout colorPickerLayout2 = (ColorPickerLayout) target;
                if (i == 6) {
                    ((InputMethodManager) textView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    String obj3 = colorPickerLayout2.editText.getText().toString();
                    if (obj3.length() <= 5 && obj3.length() >= 10) {
                        colorPickerLayout2.editText.setTextColor(-65536);
                    } else {
                        try {
                            if (!obj3.startsWith("#")) {
                                obj3 = "#".concat(obj3);
                            }
                            // Same hash handling as variant 0, but the colour goes straight to the
                            // layout's own picker view.
                            colorPickerLayout2.colorPickerView.setColor(Color.parseColor(obj3), true);
                            colorPickerLayout2.editText.setTextColor(colorPickerLayout2.validColor);
                        } catch (IllegalArgumentException unused3) {
                            colorPickerLayout2.editText.setTextColor(-65536);
                        }
                    }
                    return true;
                }
                return false;
            default:
                SearchView searchView = (SearchView) target;
                // Passing true as submit makes the SearchView deliver its current text to its
                // query listener again.
                searchView.setQuery(searchView.getQuery(), true);
                return true;
        }
    }
}
