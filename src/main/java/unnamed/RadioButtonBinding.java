/*
 * Binds a layout whose only bound view is a radio button and which has no variables, so binding
 * just tracks through mDirtyFlags whether a rebind is pending.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnofen.s20.launcher.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class RadioButtonBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioButton;
    public long mDirtyFlags;

    public RadioButtonBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        // Collects the one bound view from the root; index 0 is the radio button.
        Object[] mapBindings = ViewDataBinding.mapBindings(null, root, 1, null, null);
        this.mDirtyFlags = -1L;
        AppCompatRadioButton radioButton = (AppCompatRadioButton) mapBindings[0];
        this.radioButton = radioButton;
        radioButton.setTag(null);
        // Tagging the root with this binding lets later lookups on the root view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind; executeBindings later clears the flag to
        // 0, so hasPendingBindings turns false.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // The members that the data binding compiler writes into each binding: this layout has no
    // variables and no observed fields.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so every id returns false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
