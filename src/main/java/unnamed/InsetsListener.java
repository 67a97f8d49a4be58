package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Kind 1: keeps the theme screen's section list above the navigation bar (bottom padding = the bottom inset). */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}
