/*
 * Ties a label row's binding to its holder; the binding's root view becomes the holder's item
 * view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the label panel. */
public final class LabelViewHolder extends RecyclerView.ViewHolder {
    public final LabelItemBinding binding;

    public LabelViewHolder(LabelItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
