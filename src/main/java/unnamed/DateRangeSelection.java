package unnamed;

import java.util.Collection;

/**
 * A date picker's selection and its listeners (ViewActionListener kind 16, ClickDispatcher2 kind
 * 16): a holds the selection listeners, b the confirm button's, i() the selector, h(...) closes
 * the picker.
 */
public abstract class DateRangeSelection {
    public final Collection a = new java.util.ArrayList();
    /** The listeners of the confirm button. */
    public final Collection b = new java.util.ArrayList();

    public abstract Object i();

    public abstract void h(boolean confirmed, boolean cancelled, boolean dismissed);
}
