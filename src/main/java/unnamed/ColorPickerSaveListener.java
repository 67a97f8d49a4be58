/*
 * On confirm, rebuilds the activity's selectedTags from the selected child views of the four tag
 * groups, then closes the popup. The groups are kept in a fixed array, so their tags are added in
 * group order, first to fourth.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.util.FlowLayout;

/** The tag filter's confirm (ClickDispatcher2 kind 19): the selected tags of the four groups become the screen's tags. */
public final class ColorPickerSaveListener implements View.OnClickListener {
    public final NewThemeTabActivity activity;
    public final FlowLayout[] layouts;
    public final PopupWindow popup;

    public ColorPickerSaveListener(NewThemeTabActivity activity, FlowLayout first, FlowLayout second, FlowLayout third, FlowLayout fourth, PopupWindow popup) {
        this.activity = activity;
        this.layouts = new FlowLayout[]{first, second, third, fourth};
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Clearing first means tags deselected in the popup are dropped and do not linger from an
        // earlier confirm.
        activity.selectedTags.clear();
        for (FlowLayout layout : layouts) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                View tag = layout.getChildAt(i);
                if (tag.isSelected()) {
                    // Only the view's tag object is stored, not the view. Children are scanned by
                    // index, so tags within a group follow layout order.
                    activity.selectedTags.add(tag.getTag());
                }
            }
        }
        // The popup closes only after every group has been copied.
        popup.dismiss();
    }
}
