/*
 * Data-binding base class that exposes the views of one list item layout as fields: two buttons, a
 * ConstraintLayout and a nested RecyclerView.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
    public static final int TYPE_DEFAULT = 0;
    public final Button primaryButton;
    public final ConstraintLayout contentLayout;
    public final Button secondaryButton;
    public final RecyclerView itemList;

    public ListItemBinding(DataBindingComponent dataBindingComponent, View view, Button button, ConstraintLayout constraintLayout, Button button2, RecyclerView recyclerView) {
        // The 0 is the local field count, so ViewDataBinding tracks no observable variables for
        // this layout.
        super(dataBindingComponent, view, 0);
        this.primaryButton = button;
        this.contentLayout = constraintLayout;
        this.secondaryButton = button2;
        this.itemList = recyclerView;
    }
}
