package unnamed;

import java.util.Collection;

/**
 * A date picker's selection and its listeners (ViewActionListener kind 16): a holds the
 * listeners, i() the selector, h(...) closes the picker.
 */
public abstract class DateRangeSelection {
    public final Collection a = new java.util.ArrayList();

    public abstract Object i();

    public abstract void h(boolean confirmed, boolean cancelled, boolean dismissed);
}
