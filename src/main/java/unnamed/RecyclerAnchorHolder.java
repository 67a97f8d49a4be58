/*
 * Data-binding base that keeps an anchor view and a RecyclerView from its layout. It passes 0
 * local fields to the superclass, so it watches no observable fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAnchorHolder extends ViewDataBinding {

    public final View anchor;

    public final RecyclerView view;

    public RecyclerAnchorHolder(DataBindingComponent dataBindingComponent, View view, View view2, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.anchor = view2;
        this.view = recyclerView;
    }
}
