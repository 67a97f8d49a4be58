package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.R;

/** The views of layout icon_pack (the icon pack picker): the pack list and the current pack's line. Nothing is bound from data. */
public final class IconPackBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView currentPackText;

    public IconPackBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
        currentPackText = root.findViewById(R.id.currentPackText);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
