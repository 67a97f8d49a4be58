package unnamed;

import android.widget.CompoundButton;
import android.view.View;

/**
 * The header of a date picker dialog (ClickActionListener2 kind 17): its toggle (y) switches the
 * input between the calendar (n 0) and typing the date (n 1); A is the confirm button, enabled
 * while the selection (i()) is complete, and l() shows the input of the mode.
 */
public abstract class DatePickerHeader {
    /** The picker's selection. */
    public interface Selection {
        boolean A();
    }

    public View A;
    public CompoundButton y;
    public int n;

    public abstract Selection i();

    public abstract void l();
}
