/*
 * Drives an end icon that switches an EditText between masked and plain text using
 * PasswordTransformationMethod. The host reads the icon, the description and the click listener
 * from the getters. setUp and setEditText both run refresh, so the icon follows whichever field is
 * current.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleDelegate extends pq1 {
    public EditText editText;
    /**
     * Default icon, replaced by any non-zero resource passed to the constructor.
     */
    public int iconRes = 2131231201;
    public final ClickDispatcher clickListener = new ClickDispatcher(16, this);

    public PasswordToggleDelegate(EndIconHost endIconHost, int iconRes) {
        super(endIconHost);
        if (iconRes != 0) {
            this.iconRes = iconRes;
        }
    }

    @Override
    public final void setUp() {
        refresh();
    }

    @Override
    public final int getContentDescriptionRes() {
        return 2131953040;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final boolean isIconVisible() {
        EditText editText = this.editText;
        // True when there is no field or the field is not currently masked; a masked field gives
        // false.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        refresh();
    }

    @Override
    public final void hidePasswordIfNeeded() {
        EditText editText = this.editText;
        // Masks only fields with one of these four input type values and leaves others as they
        // are. hidePassword below masks regardless of type.
        if (editText != null && (editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void hidePassword() {
        EditText editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
