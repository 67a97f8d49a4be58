package unnamed;

import kotlin.jvm.functions.Function1;

/** A list of options whose rows report the tapped row's index to onItemSelected (OnClickAction kind 0). */
public final class ListOptionAdapter {
    public final Function1<Object, Object> onItemSelected;

    public ListOptionAdapter(Function1<Object, Object> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }
}
