package androidx.appcompat.widget;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import java.lang.reflect.Field;

/**
 * Reaches the package-private (and, by reflection, private) drop-down state of AppCompat's
 * ListPopupWindow and SearchView for the merged listeners unnamed.SpinnerSelectionListener and
 * unnamed.LayoutChangeListener, as the widgets' own listeners do.
 */
public final class DropDownAccess {
    /** The list is a ListPopupWindow's drop-down list (its getListView()). */
    public static void setListSelectionHidden(ListView list, boolean hidden) {
        ((DropDownListView) list).setListSelectionHidden(hidden);
    }

    public static boolean onItemSelected(SearchView view, int position) {
        return view.onItemSelected(position);
    }

    public static AutoCompleteTextView searchSrcTextView(SearchView view) {
        return view.mSearchSrcTextView;
    }

    public static View dropDownAnchor(SearchView view) {
        return field(view, "mDropDownAnchor");
    }

    public static View searchPlate(SearchView view) {
        return field(view, "mSearchPlate");
    }

    private static View field(SearchView view, String name) {
        try {
            Field field = SearchView.class.getDeclaredField(name);
            field.setAccessible(true);
            return (View) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
