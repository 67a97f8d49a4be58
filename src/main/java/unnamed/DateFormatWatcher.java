package unnamed;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * A date field's text watcher of Material's date picker (TaskRunnable2 kind 14): a is the field's
 * layout, c the date format; a() tells the picker that the date is invalid.
 */
public abstract class DateFormatWatcher {
    public TextInputLayout a;
    public DateFormat c;

    public abstract void a();
}
