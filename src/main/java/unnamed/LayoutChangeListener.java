/*
 * Keeps a popup aligned with its view after each layout pass. A navigation item's badge is
 * re-bounded to its icon. A search view's suggestion dropdown is offset and resized to line up
 * with the search plate. A tooltip records the view's screen x and window visible frame.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.DropDownAccess;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.tooltip.TooltipDrawable;

/**
 * One listener serving three targets chosen by kind: 0 is a NavigationBarItemView, 1 is a
 * SearchView, anything else is a TooltipDrawable. The target must match kind or the cast fails.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int paddingLeft;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                NavigationBarItemView holder = (NavigationBarItemView) target;
                View iconView = MaterialViewAccess.icon(holder);
                // Only a visible icon with a badge is handled; the badge takes the icon's drawing
                // rect, and its coordinates are recomputed against the icon with no custom parent.
                if (iconView.getVisibility() == View.VISIBLE) {
                    BadgeDrawable popupDrawable = holder.getBadge();
                    if (popupDrawable != null) {
                        Rect rect = new Rect();
                        iconView.getDrawingRect(rect);
                        popupDrawable.setBounds(rect);
                        popupDrawable.updateBadgeCoordinates(iconView, (FrameLayout) null);
                    }
                }
                return;
            case 1:
                SearchView searchView = (SearchView) target;
                AutoCompleteTextView autoCompleteTextView = DropDownAccess.searchSrcTextView(searchView);
                View dropDownAnchor = DropDownAccess.dropDownAnchor(searchView);
                // Until the anchor has a real width there is nothing to align to, so the dropdown
                // is left unchanged.
                if (dropDownAnchor.getWidth() <= 1)
                    return;
                Resources resources = searchView.getContext().getResources();
                paddingLeft = DropDownAccess.searchPlate(searchView).getPaddingLeft();
                Rect rect = new Rect();
                boolean isLayoutRtl = searchView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

                // When the view is iconified by default, the offset and width also allow for the
                // sum of two dimension resources.
                int extraPaddingPixels = searchView.isIconfiedByDefault() ? (resources.getDimensionPixelSize(2131165225) + resources.getDimensionPixelSize(2131165226)) : 0;
                autoCompleteTextView.getDropDownBackground().getPadding(rect);
                // Example LTR: plate padding 16, background padding 8 left and 8 right, no extra
                // gives offset 16 - 8 = 8, and a 300 px anchor gives width 300 + 8 + 8 - 16 = 300.
                // In RTL the offset is -8.
                int dropDownHorizontalOffset = isLayoutRtl ? -rect.left : (paddingLeft - (rect.left + extraPaddingPixels));
                autoCompleteTextView.setDropDownHorizontalOffset(dropDownHorizontalOffset);
                autoCompleteTextView.setDropDownWidth(dropDownAnchor.getWidth() + rect.left + rect.right + extraPaddingPixels - paddingLeft);
                return;
            default:
                TooltipDrawable dropDownState = (TooltipDrawable) target;
                int[] location = new int[2];
                // Stores the view's screen x and fills the tooltip's display frame in place.
                view.getLocationOnScreen(location);
                MaterialViewAccess.setLocationOnScreenX(dropDownState, location[0]);
                view.getWindowVisibleDisplayFrame(MaterialViewAccess.displayFrame(dropDownState));
                return;
        }
    }
}
