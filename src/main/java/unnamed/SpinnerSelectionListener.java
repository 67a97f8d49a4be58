/*
 * Routes item selection from an AdapterView to one of two targets by type: type 0 treats target as
 * a ListPopupWindow, and any other type treats it as a SearchView handled through DropDownAccess.
 * Clearing a selection does nothing for either type.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.DropDownAccess;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int type;
    public final Object target;

    public SpinnerSelectionListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private final void onReselectedAdapter(AdapterView<?> adapterView) {
    }

    private final void onDeselectedAdapter(AdapterView<?> adapterView) {
    }

    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // Position -1 means no real item, so the list's selection highlight is unhidden
                // only for an actual selection, and only when the popup currently has a list view.
                if (i != -1) {
                    ListView dropDownList = ((ListPopupWindow) obj).getListView();
                    if (dropDownList != null) {
                        DropDownAccess.setListSelectionHidden(dropDownList, false);
                        return;
                    }
                    return;
                }
                return;
            default:
                DropDownAccess.onItemSelected((SearchView) obj, i);
                return;
        }
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
