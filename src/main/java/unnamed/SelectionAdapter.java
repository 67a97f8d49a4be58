package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter that marks one selected row; -1: none. */
public abstract class SelectionAdapter extends RecyclerView.Adapter {
    public int selectedPosition = -1;
}
